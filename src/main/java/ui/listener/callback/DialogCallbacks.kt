package ui.listener.callback

import app.overlay.listener.DismissListener
import app.binding.media.ResultCallback

/**
 * 对话框结果回调
 */
class DialogCallbacks(
    private val onConfirm: ResultCallback?,
    private val onCancel: ResultCallback?
) : DismissListener {

    override fun onShow() {
        onConfirm?.accept(true)
    }

    override fun onDismiss() {
        onCancel?.accept(true)
    }
}
