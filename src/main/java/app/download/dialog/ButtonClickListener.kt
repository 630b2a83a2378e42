/*
 * Shows or dismisses a popup from the controller on each click, depending on whether it reports
 * itself visible. When hidden, it logs a decoded message, passes the image view with 2 and 0 to
 * show, and disables the view. When visible, it logs a different decoded message and dismisses.
 */
package app.download.dialog

import android.view.View
import android.widget.ImageView
import app.download.dialog.popup.ChainedFilter
import app.lock.timeout.WeatherLogger

class ButtonClickListener(
    val controller: ChainedFilter,
    val toggleView: ImageView
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!controller.isVisible()) {
            val tracker = WeatherLogger.getLogger()
            // Undo the chained XOR on the encoded bytes
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 88).toByte()
            tracker.log(String(bytes, Charsets.UTF_8))
            controller.show(toggleView, 2, 0)
            toggleView.isEnabled = false
        } else {
            val tracker = WeatherLogger.getLogger()
            // Undo the chained XOR on the encoded bytes
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 89).toByte()
            tracker.log(String(bytes, Charsets.UTF_8))
            controller.dismiss()
        }
    }
}
