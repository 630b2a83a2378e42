package app.background.change.ui

import android.view.View
import app.background.change.data.log.Logger
import app.background.change.ui.adapter.BackgroundAdapter
import app.core.stats.report.EventTracker
import app.protect.strings.codec.impl.StringDecoder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import guard.text.TextDecoder
import app.background.edit.BackgroundEditActivity

class BackgroundItemClickListener(val context: BackgroundEditActivity) :
    OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        Logger.getInstance().log(TextDecoder.decode(byteArrayOf(), 95) + position)
        if (context.selectedIndex != position) {
            EventTracker.logEvent(StringDecoder.decode(byteArrayOf(), 120))
            EventTracker.logEventWithParams(
                TextDecoder.decode(byteArrayOf(), 201),
                mapOf(TextDecoder.decode(byteArrayOf(), 98) to context.items[position].name)
            )
            (adapter as BackgroundAdapter).selectedPosition = position
            context.selectedIndex = position

            adapter.notifyDataSetChanged()
            context.getEditViewModel().itemList.value = context.items[position].image
            context.getEditViewModel().selectedIndex.value = context.items[position].name
        }
    }
}
