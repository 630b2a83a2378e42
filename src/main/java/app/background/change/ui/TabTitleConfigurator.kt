package app.background.change.ui

import app.widget.tabs.pager.mediator.config.TabConfigurator
import com.google.android.material.tabs.TabLayout

class TabTitleConfigurator(val titles: List<CharSequence>) : TabConfigurator {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.setText(titles[position])
    }
}
