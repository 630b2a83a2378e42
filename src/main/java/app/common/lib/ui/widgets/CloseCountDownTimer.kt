package app.common.lib.ui.widgets

import android.os.CountDownTimer
import android.view.View
import com.mc.cpyr.lib_common.widgets.CountDownCloseView
import codec.strings.StringDecoder
import app.core.text.codec.ByteArrayStringDecoder

/**
 * A basic timer counting down the configured amount of seconds and showing
 * the remaining seconds in a view. When the time has ticked down, the close
 * icon becomes visible.
 */
class CloseCountDownTimer(
    val countdownView: CountDownCloseView, millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        countdownView.log
            .log(ByteArrayStringDecoder.decode(byteArrayOf(), 235) + millisUntilFinished)
        countdownView.countText.text = (countdownView.durationSeconds--).toString()
    }

    override fun onFinish() {
        countdownView.log.log(StringDecoder.decode(byteArrayOf(), 96))
        countdownView.countText.visibility = View.GONE
        countdownView.closeIcon.visibility = View.VISIBLE
        cancel()
        countdownView.isEnabled = true
    }
}
