/*
 * ViewPager2 adapter that works through the parent fragment's child fragment manager and
 * lifecycle, and serves pages from FenriZaFragment.itemList.
 */
package app.fenriza.pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment

class MagicPagerAdapter(
    val fragment: FenriZaFragment,
    val fragments: List<*>,
    parentFragment: Fragment
) : FragmentStateAdapter(parentFragment.childFragmentManager, parentFragment.lifecycle) {
    /**
     * The page count comes from fragments, but pages come from itemList, so itemList needs an
     * entry for every position below fragments.size.
     */
    override fun createFragment(position: Int): Fragment {
        return fragment.itemList[position] as Fragment
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
