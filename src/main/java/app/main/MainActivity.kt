/*
 * Builds the main screen in code: a view pager above a tab bar in a vertical layout, with the bar
 * tied to the pager. A TabsManager, given this activity for both of its arguments, is added as a
 * lifecycle observer and asked to fill the tabs. Its calls come back here through addTab, reset
 * and onTabsUpdated.
 */
package app.main

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import app.base.ui.activity.common.page.AdClickListener
import app.launch.tabs.ConditionalTab
import app.launch.tabs.ExtraTab
import app.launch.tabs.PlaceholderTab
import app.launch.tabs.ShareTab
import app.ui.main.tabs.pager.links.PagerItem
import app.ui.tabs.TabHostView
import com.google.android.material.tabs.TabLayout
import com.tz.gg.kits.newtab.TabsManager

/** The main screen: the app's tabs in a pager over a tab bar, filled and kept up by [TabsManager]. */
class MainActivity : AdClickListener(), TabHostView {

    /**
     * The four tab items are made once per activity and exposed through the TabHostView contract.
     */
    override val tabs: List<PagerItem> = listOf(ShareTab(), ConditionalTab(), PlaceholderTab(), ExtraTab())
    override lateinit var viewPager: ViewPager
    override lateinit var tabLayout: TabLayout
    lateinit var tabsManager: TabsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The pager gets a generated view id, since it is made in code and has no id from a
        // layout.
        viewPager = ViewPager(this).apply { id = View.generateViewId() }
        tabLayout = TabLayout(this)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            // Height 0 with weight 1 lets the pager take all the height that the tab bar leaves.
            addView(viewPager, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(tabLayout)
        })
        // The bar takes its tabs from the pager's adapter and follows its page, so both views must
        // exist before this call.
        tabLayout.setupWithViewPager(viewPager)
        tabsManager = TabsManager(this, this)
        lifecycle.addObserver(tabsManager)
        tabsManager.updateTabs()
    }

    override fun addTab(index: Int, item: PagerItem) {
        // Only moves the pager to the given index; the item itself is not used here.
        viewPager.currentItem = index
    }

    override fun reset() {
        tabsManager.tabAdapter.update(null)
    }

    override fun onTabsUpdated() {
        // Each item now in the adapter is registered again after every update.
        tabsManager.tabAdapter.items.forEach { it.registerItem() }
    }
}
