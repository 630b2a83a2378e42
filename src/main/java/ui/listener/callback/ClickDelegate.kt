/*
 * Adapts one optional click listener to ViewCallback, forwarding only positive events.
 */
package ui.listener.callback

import android.view.View
import app.overlay.listener.ViewCallback

/**
 * 点击事件委托
 */
class ClickDelegate(
    private val clickListener: View.OnClickListener?
) : ViewCallback {

    override fun onViewEvent(view: View, isPositive: Boolean): Boolean {
        if (isPositive) {
            clickListener?.onClick(view)
        }
        // Every event is reported as handled, including negative ones and those with no listener.
        return true
    }
}
