package app.ad.countdown

import android.view.View
import app.ad.databinding.RewardDetailBinding

class CountdownTextUpdater(
    @JvmField val fragment: CardItemAdapter,
    @JvmField val totalSeconds: Long
) : (Long) -> Unit {

    override fun invoke(l: Long) {
        (fragment.getBinding() as RewardDetailBinding).countdownText.text = (
                totalSeconds - l - 1).toString()
        if (l == totalSeconds - 1) {
            (fragment.getBinding() as RewardDetailBinding).countdownText.isEnabled = true
            (fragment.getBinding() as RewardDetailBinding).countdownText.text = ""
            (fragment.getBinding() as RewardDetailBinding).closeView.visibility = View.VISIBLE
        }
    }
}
