/*
 * Supplies ViewPager2 pages from WallpaperFragment. The page count comes from its titles, and each
 * page is the prebuilt fragment at the same index in itemList, hosted through the parent's child
 * fragment manager and lifecycle.
 */
package app.wallpaper.detail

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment

class WallpaperPagerAdapter(
    private val fragment: WallpaperFragment, parent: Fragment
) : FragmentStateAdapter(parent.childFragmentManager, parent.lifecycle) {

    override fun getItemCount(): Int {
        return fragment.titles.size
    }

    /**
     * itemList needs at least titles.size entries, or this index lookup throws.
     */
    override fun createFragment(position: Int): Fragment {
        return fragment.itemList[position]
    }
}
