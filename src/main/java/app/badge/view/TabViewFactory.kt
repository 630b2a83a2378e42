package app.badge.view

import app.view.tab.creator.ViewCreator

/** Which view the main screen's tabs show: the creator set for the app, else the badge view. */
class TabViewFactory {
    var viewCreator: ViewCreator? = null
    val settingsLazy = lazy<ViewCreator> { BadgeViewFactory }

    companion object {
        val tabViewLazy = lazy { TabViewFactory() }
    }
}
