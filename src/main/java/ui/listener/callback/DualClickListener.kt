/*
 * Routes each ViewCallback event to one of two optional click listeners according to the positive
 * flag.
 */
package ui.listener.callback

import android.view.View
import app.overlay.listener.ViewCallback

/**
 * 按正/负结果分发的点击监听器
 */
class DualClickListener(
    private val positiveListener: View.OnClickListener?,
    private val negativeListener: View.OnClickListener?
) : ViewCallback {

    override fun onViewEvent(view: View, isPositive: Boolean): Boolean {
        if (isPositive) {
            positiveListener?.onClick(view)
        } else {
            negativeListener?.onClick(view)
        }
        // True is returned even when the chosen listener is null, so the event always counts as
        // handled.
        return true
    }
}
