/*
 * Contract for a screen that hosts pager tabs, exposing its item list, ViewPager and TabLayout
 * along with hooks to add tabs, reset and react to tab updates.
 */
package app.ui.tabs

import androidx.viewpager.widget.ViewPager
import app.ui.main.tabs.pager.links.PagerItem
import com.google.android.material.tabs.TabLayout

interface TabHostView {

    /**
     * pager item list
     */
    val tabs: List<PagerItem>

    val viewPager: ViewPager

    val tabLayout: TabLayout

    fun addTab(index: Int, item: PagerItem)

    fun reset()

    fun onTabsUpdated()

}
