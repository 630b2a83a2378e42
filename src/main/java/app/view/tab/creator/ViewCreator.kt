package app.view.tab.creator

import android.content.Context
import app.core.filter.ChainedFilter
import app.ui.main.tabs.pager.links.PagerItem

/** Makes the custom view of a main-screen tab. */
typealias ViewCreator = ChainedFilter<Context, Any?, PagerItem, *>
