/*
 * Forwards dialog show to the first callback and dismiss to the second, passing true to each; a
 * null callback makes that event a no-op.
 */
package ui.listener.callback

import app.overlay.listener.DismissListener
import app.binding.media.ResultCallback

/**
 * 对话框回调封装
 */
class ListenerPair(
    private val firstCallback: ResultCallback<Boolean>?,
    private val secondCallback: ResultCallback<Boolean>?
) : DismissListener {

    override fun onShow() {
        firstCallback?.accept(true)
    }

    override fun onDismiss() {
        secondCallback?.accept(true)
    }
}
