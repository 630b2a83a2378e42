package app.ad.countdown

import app.drawable.shape.CountdownHostHolder
import com.android.client.banana.R

class CountdownTickLambda(private val holder: RewardGoldFragment, private val total: Long) :
    (Long) -> Unit {
    override fun invoke(l: Long) {
        (holder.hostHolder as CountdownHostHolder).countdownText.text = "${(total - l - 1)}"
        if (l == total - 1) {
            (holder.hostHolder as CountdownHostHolder).countdownText.isEnabled = true
            (holder.hostHolder as CountdownHostHolder).countdownText.text = ""
            (holder.hostHolder as CountdownHostHolder).countdownText.setBackgroundResource(R.drawable.bg_countdown_done)
        }
    }
}
