/*
 * Handles taps on background thumbnails: each tap logs its position, and only a tap on a different
 * item reports tracking events, moves the selection in both the adapter and the edit screen,
 * redraws the list and pushes the item's url and name into the edit view model.
 */
package app.background.change.ui

import android.view.View
import app.background.change.data.log.Logger
import app.background.change.ui.adapter.BackgroundAdapter
import app.core.stats.report.EventTracker
import app.protect.strings.codec.impl.StringDecoder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import guard.text.TextDecoder
import app.background.edit.BackgroundEditActivity

class BackgroundItemClickListener(val context: BackgroundEditActivity) :
    OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        Logger.getInstance().log(TextDecoder.decode(byteArrayOf(), 95) + position)
        // Skipping repeat taps on the current item keeps events and view model updates to one per
        // real change.
        if (context.selectedIndex != position) {
            EventTracker.logEvent(StringDecoder.decode(byteArrayOf(), 120))
            EventTracker.logEventWithParams(
                TextDecoder.decode(byteArrayOf(), 201),
                mapOf(TextDecoder.decode(byteArrayOf(), 98) to context.imageList[position].name.orEmpty())
            )
            (adapter as BackgroundAdapter).selectedPosition = position
            context.selectedIndex = position

            adapter.notifyDataSetChanged()
            context.editViewModel.launchData.value = context.imageList[position].url
            context.editViewModel.fileNameData.value = context.imageList[position].name
        }
    }
}
