/*
 * Tick callback for a countdown of total steps: it shows the steps left, and on the final tick it
 * clears the text and reveals the reward view.
 */
package app.ad.countdown

import android.view.View

class CountdownEnableLambda(private val holder: RewardTipFragment, private val total: Long) :
    (Long) -> Unit {
    override fun invoke(l: Long) {
        // With total 5, tick 0 shows 4 and tick 4 shows 0.
        holder.binding.countdownText.text = "${(total - l - 1)}"
        if (l == total - 1) {
            holder.binding.countdownText.text = ""
            holder.binding.rewardView.visibility = View.VISIBLE
        }
    }
}
