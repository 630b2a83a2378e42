/*
 * Supplies ViewPager2 pages: the count comes from the fragments list, while each page's fragment
 * is read by position from the owner's itemList value.
 */
package app.background.change.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class PagerFragmentAdapter(
    val owner: ChangeBackgroundActivity,
    val fragments: List<*>,
    activity: FragmentActivity
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment {
        return owner.itemList.value[position]
    }
}
