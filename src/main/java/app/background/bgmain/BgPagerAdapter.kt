/*
 * Pages come from a BgMainFragment: the size of its titles list sets the page count, and its items
 * list supplies each page.
 */
package app.background.bgmain

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mc.cpyr.molule_change_background.view.fragment.BgMainFragment

class BgPagerAdapter(
    val fragment: BgMainFragment,
    activity: FragmentActivity
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        return fragment.titles.size
    }

    override fun createFragment(position: Int): Fragment {
        // Positions run from zero to titles.size minus one, so items needs at least that many
        // entries, each a Fragment, or this throws.
        return fragment.items[position] as Fragment
    }

}
