/*
 * When the popup closes, this listener logs a decoded message and then re-enables the image view
 * 200 ms later.
 */
package app.download.dialog

import android.widget.ImageView
import android.widget.PopupWindow
import app.lock.timeout.WeatherLogger

class PopupDismissListener(
    val imageView: ImageView
) : PopupWindow.OnDismissListener {

    override fun onDismiss() {
        val tracker = WeatherLogger.getLogger()
        // Undo the chained XOR on the encoded bytes
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        // The loop has already restored every later byte, and 2 is the key for the first one.
        if (bytes.isNotEmpty()) bytes[0] = (2 xor bytes[0].toInt()).toByte()
        tracker.log(String(bytes, Charsets.UTF_8))
        // The enable runs from the view's message queue, not during onDismiss itself.
        imageView.postDelayed({ imageView.isEnabled = true }, 200L)
    }
}
