/*
 * Wires the stop button in a view handed over by DownloadPresenter: binding sets the button's
 * label and a click handler. A click logs an event, dismisses the presenter and then opens a
 * confirmation dialog built on the fragment's context. The dialog's positive button hands off to
 * DialogDismissListener with the same fragment, and its negative button goes to
 * NoOpDialogListener.
 */
package app.download.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.lock.timeout.WeatherLogger
import app.download.dialog.presenter.DownloadPresenter
import app.util.codec.ByteStringDecoder
import app.util.text.StringDecoder
import com.android.dctsrjo.zuctsbanana.R

// Binds the stop button of the presenter's view for the BatteryChargeScreenFragment.
class DialogBinder(private val fragment: BatteryChargeScreenFragment) : DownloadPresenter.ViewBinder {
    override fun bindView(view: View, presenter: DownloadPresenter) {
        val stopButton = view.findViewById<View>(R.id.lkm) as TextView
        stopButton.text = ByteStringDecoder.decode(byteArrayOf(), 49)
        stopButton.setOnClickListener {
            val bs = byteArrayOf()
            // The loop walks from the end backward, so each byte is XORed with its predecessor
            // before that predecessor changes; the first byte is then XORed with a constant on its
            // own.
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            if (bs.isNotEmpty()) bs[0] = (78 xor bs[0].toInt()).toByte()
            WeatherLogger.getLogger().log(String(bs, Charsets.UTF_8))
            presenter.dismiss()

            // Show a dialog once the stop action has been initiated.
            val builder = AlertDialog.Builder(
                fragment.requireContext(),
                com.qq.e.R.style.Theme_AppCompat_Light_Dialog_Alert
            )
                .setTitle(ByteStringDecoder.decode(byteArrayOf(), 230))
                .setMessage(ByteStringDecoder.decode(byteArrayOf(), 112))
                .setPositiveButton(StringDecoder.decode(byteArrayOf(), 164), DialogDismissListener(fragment))
                .setNegativeButton(StringDecoder.decode(byteArrayOf(), 169), NoOpDialogListener)
            val dialog = builder.create()
            dialog.show()
            // getButton only yields the dialog's buttons once the dialog is shown, so the text
            // colors are set after show().
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK)
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
        }
    }
}
