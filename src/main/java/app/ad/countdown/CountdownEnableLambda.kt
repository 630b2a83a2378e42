package app.ad.countdown

import android.view.View
import app.drawable.shape.CountdownEnableHostHolder

class CountdownEnableLambda(private val holder: RewardTipFragment, private val total: Long) :
    (Long) -> Unit {
    override fun invoke(l: Long) {
        (holder.hostHolder as CountdownEnableHostHolder).countdownText.text = "${(total - l - 1)}"
        if (l == total - 1) {
            (holder.hostHolder as CountdownEnableHostHolder).countdownText.text = ""
            (holder.hostHolder as CountdownEnableHostHolder).hintView.visibility = View.VISIBLE
        }
    }
}
