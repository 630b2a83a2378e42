/*
 * Labels each tab with the BgMainFragment title at the same position, so titles needs an entry for
 * every tab index.
 */
package app.background.bgmain

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mc.cpyr.molule_change_background.view.fragment.BgMainFragment

class TabConfigurator(val fragment: BgMainFragment) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = fragment.titles[position]
    }
}
