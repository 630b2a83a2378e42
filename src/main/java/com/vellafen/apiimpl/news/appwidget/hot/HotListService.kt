/*
 * Supplies the rows of a home-screen list widget for hot items. The service gives each request a
 * new HotListFactory. In onCreate and again in onDataSetChanged, the factory copies columns and
 * items from HotWidgetProvider.getState() into mode and items. getViewAt then builds one
 * HotItemRemoteViews per row from those two fields. A row with a description shows it numbered and
 * clickable; otherwise it shows a placeholder chosen by mode.
 */
package com.vellafen.apiimpl.news.appwidget.hot

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.android.dctsrjo.zuctsbanana.R
import app.text.codec.decode.impl.StringDecoder
import app.base.common.feature.news.NewsLog
import app.base.common.feature.news.model.HotItem
import app.base.impl.widget.hot.list.item.HotItemRemoteViews
import support.text.TextDecoder

class HotListService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent?): RemoteViewsFactory {
        return HotListFactory(this)
    }

    class HotListFactory(context: Context) : RemoteViewsFactory {

        /**
         * Holds the columns value from the widget state. In getViewAt, 1 and 2 pick a placeholder
         * text, and any other value leaves the placeholder blank.
         */
        @JvmField
        var mode: Int = 0

        /**
         * Null until onCreate runs. A null list, or any position past its end, leads to the
         * placeholder branch.
         */
        @JvmField
        var items: List<HotItem>? = null

        override fun onCreate() {
            NewsLog.logger.log(
                StringDecoder.decode(byteArrayOf(), 123),
                StringDecoder.decode(byteArrayOf(), 29)
            )
            val widgetData = HotWidgetProvider.getState()
            mode = widgetData.columns
            items = widgetData.items
        }

        override fun hasStableIds(): Boolean {
            return false
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getViewAt(position: Int): RemoteViews {
            // getOrNull keeps out-of-range positions from throwing. For example, position 5 on a
            // 3-item list gives null.
            val data = items?.getOrNull(position)
            NewsLog.logger.log(
                StringDecoder.decode(byteArrayOf(), 130),
                TextDecoder.decode(byteArrayOf(), 254) + data
            )

            val views: RemoteViews = HotItemRemoteViews()
            val navigation = data?.description
            // Both a missing item and an empty description land here, which hides the row
            // container iqj and shows kw9 instead.
            if (navigation.isNullOrEmpty()) {
                views.setViewVisibility(R.id.iqj, View.GONE)
                views.setViewVisibility(R.id.kw9, View.VISIBLE)
                when (mode) {
                    1 -> views.setTextViewText(R.id.kw9, StringDecoder.decode(byteArrayOf(), 55))
                    2 -> views.setTextViewText(R.id.kw9, StringDecoder.decode(byteArrayOf(), 61))
                    else -> views.setTextViewText(R.id.kw9, "")
                }
            } else {
                views.setViewVisibility(R.id.iqj, View.VISIBLE)
                views.setViewVisibility(R.id.kw9, View.GONE)
                // Row numbers start at one, so position 0 shows as "1", then the decoded
                // separator, then the description. data cannot be null here, because navigation
                // was non-empty.
                views.setTextViewText(R.id.brb, "${position + 1}${TextDecoder.decode(byteArrayOf(), 125)}${data!!.description}")

                // bgn is visible only on the first row.
                views.setViewVisibility(R.id.bgn, if (position == 0) View.VISIBLE else View.GONE)

                val intent = Intent()
                val args = Bundle()
                args.putString(StringDecoder.decode(byteArrayOf(), 14), navigation)
                intent.putExtras(args)
                // Tapping iqj fills this intent, which carries the description, into the widget's
                // pending-intent template.
                views.setOnClickFillInIntent(R.id.iqj, intent)
            }

            return views
        }

        override fun getCount(): Int {
            // Always reports 8 rows, however many items exist. Rows with no item take the
            // placeholder path.
            return 8
        }

        /**
         * 获取正在加载的视图。如无，则返回空
         */
        override fun getLoadingView(): RemoteViews? {
            // Returning null lets the widget host show its default loading view.
            return null
        }

        override fun getViewTypeCount(): Int {
            // Every row is built from HotItemRemoteViews, so there is one view type.
            return 1
        }

        override fun onDataSetChanged() {
            NewsLog.logger.log(
                TextDecoder.decode(byteArrayOf(), 37),
                StringDecoder.decode(byteArrayOf(), 227)
            )

            val widgetData = HotWidgetProvider.getState()
            mode = widgetData.columns
            items = widgetData.items
        }

        override fun onDestroy() {
            NewsLog.logger.log(
                TextDecoder.decode(byteArrayOf(), 250),
                TextDecoder.decode(byteArrayOf(), 82)
            )
        }

        companion object {
            init {
                StringDecoder.decode(byteArrayOf(), 199)
            }
        }

    }

}
