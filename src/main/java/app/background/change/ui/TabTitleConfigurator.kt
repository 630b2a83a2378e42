/*
 * Labels each tab with the title at its position; a position past the end of titles throws.
 */
package app.background.change.ui

import com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
import com.google.android.material.tabs.TabLayout

class TabTitleConfigurator(val titles: List<CharSequence>) : TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.setText(titles[position])
    }
}
