/*
 * Logs a debug message under a decoded tag, then enables the image view again 200 ms after its
 * popup is dismissed, so the anchor that was disabled on click becomes tappable again.
 */
package app.download.ui

import android.widget.ImageView
import android.widget.PopupWindow
import app.base.common.core.util.log.LogFactory
import app.common.codec.ByteArrayStringDecoder

class ViewEnablerDismissListener(val imageView: ImageView) :
    PopupWindow.OnDismissListener {
    override fun onDismiss() {
        val tag = ByteArrayStringDecoder.decode(byteArrayOf(), 73)
        // XOR-decodes the bytes in place
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (97 xor bytes[0].toInt()).toByte()
        LogFactory.getLogger(tag).d(String(bytes, Charsets.UTF_8))
        imageView.postDelayed({ imageView.isEnabled = true }, 200L)
    }
}
