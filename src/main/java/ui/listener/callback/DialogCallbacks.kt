/*
 * Bridges dialog show and dismiss events to two optional Boolean callbacks, each receiving true.
 */
package ui.listener.callback

import app.overlay.listener.DismissListener
import app.binding.media.ResultCallback

/**
 * 对话框结果回调
 */
class DialogCallbacks(
    private val onConfirm: ResultCallback<Boolean>?,
    private val onCancel: ResultCallback<Boolean>?
) : DismissListener {

    override fun onShow() {
        onConfirm?.accept(true)
    }

    override fun onDismiss() {
        // Dismissal also passes true, so callers tell events apart only by which callback fires.
        onCancel?.accept(true)
    }
}
