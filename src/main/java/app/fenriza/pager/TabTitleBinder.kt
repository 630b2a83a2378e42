/*
 * Sets each tab's text from titles at the same position, so every entry must be a CharSequence.
 */
package app.fenriza.pager

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class TabTitleBinder(val titles: List<*>) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = titles[position] as CharSequence
    }
}
