/*
 * Builds a BadgeView for a pager item, taking the item's weight as the icon resource and its tag
 * as the label; the view applies both when it is attached.
 */
package app.badge.view

import android.content.Context

import app.core.filter.ChainedFilter

import app.ui.main.tabs.pager.links.PagerItem

object BadgeViewFactory :
    ChainedFilter<Context, Any?, PagerItem, BadgeView> {
    override fun create(context: Context, extra: Any?, item: PagerItem): BadgeView {
        val badgeView = BadgeView(context)
        badgeView.mResId = item.weight
        badgeView.mName = item.tag

        return badgeView
    }

}
