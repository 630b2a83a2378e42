/*
 * Counts down and shows the remaining time in the fragment's countdown TextView as hours, minutes
 * and seconds, padding each field below 10 with a prefix string. The base timer drives the updates
 * through onTick, and onFinish does nothing.
 */
package app.fenriza.pager

import android.os.CountDownTimer
import android.widget.TextView
import app.camera.databinding.FenriZaBinding
import app.common.util.text.codec.StringDecoder
import app.ui.constants.DialogConstants
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment
import core.text.TextDecoder

/** 倒计时，按时、分、秒显示剩余时间。  */
class RecordCountdownTimer(
    val fragment: FenriZaFragment,
    total: Long,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(l: Long) {
        // Ticks that arrive while the host activity is finishing are ignored, so the code never
        // writes to a view that is being torn down.
        if (fragment.requireActivity().isFinishing) return
        val text: TextView =
            (fragment.binding as FenriZaBinding).includeTimer.tvCountdown
        val constants: DialogConstants = DialogConstants
        // 计算时分秒
        val hours: Long = l % (24 * 60 * 60 * 1000) / (60 * 60 * 1000)
        val minutes: Long = l % (60 * 60 * 1000) / (60 * 1000)
        val seconds: Long = l % (60 * 1000) / 1000
        val stringBuilder = StringBuilder()
        // A field below 10 gets its prefix appended before the number, which keeps the field
        // widths steady.
        if (hours < 10) {
            stringBuilder.append(TextDecoder.decode(byteArrayOf(), 247))
        }
        stringBuilder.append(hours).append(StringDecoder.decode(byteArrayOf(), 245))
        if (minutes < 10) {
            stringBuilder.append(TextDecoder.decode(byteArrayOf(), 92))
        }
        stringBuilder.append(minutes).append(TextDecoder.decode(byteArrayOf(), 87))
        if (seconds < 10) {
            stringBuilder.append(StringDecoder.decode(byteArrayOf(), 18))
        }
        stringBuilder.append(seconds)
        text.text = stringBuilder.toString()
    }

    override fun onFinish() {
    }
}
