/*
 * Finds every placed HotWidgetProvider widget and either sends newly built remote views to all of
 * them or tells their list views that the data changed. update builds no views when no widget is
 * placed; refresh passes on whatever ids it finds, even none.
 */
package app.module.feature.hot.widget.update

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import app.appwidget.hot.remote.HotWidgetRemoteViews
import app.cache.storage.AppHolder
import com.android.dctsrjo.zuctsbanana.R
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider

/** Redraws the hot-news widgets on the home screen: their views, or the data of their hot list. */
object WidgetUpdater {
    @JvmField
    val instance = this

    private fun widgetIds(manager: AppWidgetManager): IntArray =
        manager.getAppWidgetIds(ComponentName(AppHolder.getContext(), HotWidgetProvider::class.java))

    fun update() {
        val manager = AppWidgetManager.getInstance(AppHolder.getContext())
        val ids = widgetIds(manager)
        // With no widget placed, the remote views are never built.
        if (ids.isEmpty()) return
        val views = HotWidgetRemoteViews()
        views.update()
        manager.updateAppWidget(ids, views)
    }

    fun refresh() {
        val manager = AppWidgetManager.getInstance(AppHolder.getContext())
        // Only the list view at R.id.bd5 is told to reload its data; the rest of each widget's
        // views are left as they are.
        manager.notifyAppWidgetViewDataChanged(widgetIds(manager), R.id.bd5)
    }
}
