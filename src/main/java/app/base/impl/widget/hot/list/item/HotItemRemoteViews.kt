package app.base.impl.widget.hot.list.item

import android.widget.RemoteViews
import app.cache.storage.AppHolder
import com.android.dctsrjo.zuctsbanana.R

/** One row of the hot-news widget's list (R.layout.hot_list_item). */
class HotItemRemoteViews : RemoteViews(AppHolder.getContext().packageName, R.layout.hot_list_item)
