/*
 * Remote views that show layout cli from the app's own package.
 */
package app.appwidget.hot.remote

import android.widget.RemoteViews
import app.cache.storage.AppHolder
import com.android.dctsrjo.zuctsbanana.R

class FallbackRemoteViews : RemoteViews(
    AppHolder.getContext().packageName, R.layout.cli
)
