package app.fenriza.pager

import com.google.android.material.tabs.TabLayout
import com.ui.widget.tabs.mediator.TabLayoutMediator

class TabTitleBinder(val titles: List<*>) : TabLayoutMediator.TabConfigurator {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.oOOO00oo(titles[position] as CharSequence)
    }
}
