/*
 * Toggles a DownloadPresenter from a button image. When the presenter reports it is not active, a
 * click logs an event, sets the presenter's state for the image and disables the image. Otherwise
 * the click logs a different event and stops the presenter.
 */
package app.download.ui

import android.view.View
import android.widget.ImageView
import app.analytics.Logger
import app.download.dialog.presenter.DownloadPresenter
import app.util.text.StringDecoder

// Click behavior for the start/stop button.
class ToggleClickListener(
    private val presenter: DownloadPresenter,
    private val imageView: ImageView
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!presenter.isActive()) {
            val s = StringDecoder.decode(byteArrayOf(), 178)
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 213).toByte()
            Logger.logEvent(s, String(bs, Charsets.UTF_8))
            presenter.setState(imageView, 2, 0)
            // Disabling the image blocks further clicks, so this button cannot issue a second
            // start until something re-enables it.
            imageView.isEnabled = false
        } else {
            val s = StringDecoder.decode(byteArrayOf(), 8)
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 85).toByte()
            Logger.logEvent(s, String(bs, Charsets.UTF_8))
            presenter.stop()
        }
    }
}
