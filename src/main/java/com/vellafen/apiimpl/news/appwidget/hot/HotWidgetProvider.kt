/*
 * Home-screen widget provider that reacts to the system's widget lifecycle broadcasts and logs
 * each one through DefaultRouteName.log with strings decoded at runtime. Enabling and disabling
 * hand the WidgetUpdateTask and HotTimeWorker classes to ProxyWorker, and onUpdate pushes freshly
 * built HotWidgetRemoteViews to every widget id. The companion holds one process-wide ListState
 * that getState, setName and onReceive all read or change. For one specific action, onReceive
 * resets the columns and asks WidgetUpdater to redraw when the list has no items.
 */
package com.vellafen.apiimpl.news.appwidget.hot

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.routing.fragment.DefaultRouteName
import base.feature.news.widget.hot.update.WidgetUpdater
import app.appwidget.hot.remote.HotWidgetRemoteViews
import app.appwidget.hot.worker.HotTimeWorker
import app.appwidget.hot.worker.WidgetUpdateTask
import linkdata.model.ListState
import base.security.text.codec.bytes.ByteArrayStringDecoder
import com.vellafen.api.manager.worker.ProxyWorker
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import util.strings.StringDecoder

class HotWidgetProvider : AppWidgetProvider() {


    override fun onAppWidgetOptionsChanged(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetId: Int, newOptions: Bundle?) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        DefaultRouteName.log(
                StringDecoder.decode(byteArrayOf(), 98),
                StringDecoder.decode(byteArrayOf(), 195)
        )
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        DefaultRouteName.log(
                ByteArrayStringDecoder.decode(byteArrayOf(), 160),
                StringDecoder.decode(byteArrayOf(), 149)
        )
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        DefaultRouteName.log(
                ByteArrayStringDecoder.decode(byteArrayOf(), 207),
                StringDecoder.decode(byteArrayOf(), 187)
        )
        ProxyWorker.enqueueWork(WidgetUpdateTask::class.java)
        ProxyWorker.enqueueWork(HotTimeWorker::class.java)

    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        DefaultRouteName.log(
                StringDecoder.decode(byteArrayOf(), 72),
                ByteArrayStringDecoder.decode(byteArrayOf(), 4)
        )
        // The update task gets TimeUnit.SECONDS.toMillis(5) = 5000 ms, and the time worker gets 0
        // ms.
        ProxyWorker.recordCount(WidgetUpdateTask::class.java, TimeUnit.SECONDS.toMillis(5))
        ProxyWorker.recordCount(HotTimeWorker::class.java, TimeUnit.SECONDS.toMillis(0))

    }

    companion object {

        @JvmField
        val stateRef = AtomicReference(ListState())

        /**
         * Runs once, when the companion is first loaded, before any callback uses stateRef.
         */
        init {
            // Decoded results are discarded.
            ByteArrayStringDecoder.decode(byteArrayOf(), 201)
            StringDecoder.decode(byteArrayOf(), 151)
            StringDecoder.decode(byteArrayOf(), 35)
        }


        /**
         * A null reference is replaced by a new ListState that is stored, so callers always get
         * the shared object and their changes are visible to every later caller.
         */
        fun getState(): ListState {
            return (stateRef.get()
                    ?: ListState().also { stateRef.set(it) })
        }

        fun setName(name: String?) {
            // A null name is stored as an empty title, not as null.
            getState().title = name.orEmpty()
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // The base class first routes the standard widget actions to onUpdate, onDeleted and the
        // other callbacks, so they still run before this extra handling.
        super.onReceive(context, intent)
        if (context == null || intent == null) {
            return
        }

        // A broadcast with no action stops here without being logged.
        val action = intent.action ?: return
        DefaultRouteName.log(
                ByteArrayStringDecoder.decode(byteArrayOf(), 70),
                StringDecoder.decode(byteArrayOf(), 135) + action
        )
        // Every other action is only logged.
        if (action == StringDecoder.decode(byteArrayOf(), 251)) {
            getState().run {
                // For example, a null or empty list sets columns to 1 and triggers update, then
                // refresh; a list that already has items skips these calls.
                if (items.isNullOrEmpty()) {
                    columns = 1
                    WidgetUpdater.update()
                    WidgetUpdater.refresh()
                }
            }
            // Runs for the matching action whether or not the list was empty.
            ProxyWorker.recordCount(WidgetUpdateTask::class.java, TimeUnit.SECONDS.toMillis(0))
        }
    }

    override fun onRestored(context: Context?, oldWidgetIds: IntArray?, newWidgetIds: IntArray?) {
        super.onRestored(context, oldWidgetIds, newWidgetIds)

        DefaultRouteName.log(
                ByteArrayStringDecoder.decode(byteArrayOf(), 84),
                StringDecoder.decode(byteArrayOf(), 253)
        )
    }

    override fun onUpdate(
            context: Context?,
            manager: AppWidgetManager?,
            appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, manager, appWidgetIds)
        DefaultRouteName.log(
                ByteArrayStringDecoder.decode(byteArrayOf(), 174),
                ByteArrayStringDecoder.decode(byteArrayOf(), 246)

        )
        // The base call and the log run even when an argument is null.
        if (context == null || manager == null || appWidgetIds == null) {
            return
        }

        appWidgetIds.forEach {
            // Each id gets its own views, built by update() before they are pushed; an empty id
            // array pushes nothing.
            val remoteViews = HotWidgetRemoteViews()
            remoteViews.update()
            manager.updateAppWidget(it, remoteViews)
        }
    }
}
