/*
 * Supplies two ViewPager2 pages. Position 0 creates a PhotoFragment and position 1 a
 * MediaListFragment, each built by a factory looked up by position.
 */
package app.home.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.camera.media.MediaListFragment
import app.camera.media.PhotoFragment

class HomePagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    /**
     * The map size is the page count, and each factory call builds a new fragment.
     */
    private val pages: Map<Int, () -> Fragment> = mapOf(
        0 to PageFactory.firstPage,
        1 to PageFactory.secondPage
    )

    // One factory type serves every page; the index picks the fragment to create.
    private class PageFactory private constructor(private val index: Int) :
        () -> Fragment {

        companion object {
            @JvmField
            val firstPage = PageFactory(0)

            @JvmField
            val secondPage = PageFactory(1)
        }

        override fun invoke(): Fragment {
            // Only indexes 0 and 1 exist because the constructor is private; any other index would
            // throw.
            return when (index) {
                0 -> PhotoFragment()
                1 -> MediaListFragment()
                else -> throw NullPointerException()
            }
        }
    }

    override fun getItemCount(): Int {
        return pages.size
    }

    override fun createFragment(position: Int): Fragment {
        // A position with no entry throws IndexOutOfBoundsException.
        return pages[position]?.invoke() ?: throw IndexOutOfBoundsException()
    }
}
