package app.background.change.ui

import app.widget.tabs.pager.mediator.config.TabConfigurator
import com.google.android.material.tabs.TabLayout

class TabTitleConfigurator(val titles: List<CharSequence>) : TabConfigurator {

    override fun onConfigureTab(tab: TabLayout.oOoo0O0O, position: Int) {
        tab.oOOO00oo(titles[position])
    }
}
