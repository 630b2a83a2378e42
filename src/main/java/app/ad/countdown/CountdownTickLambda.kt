/*
 * Per-tick callback for a countdown label: it shows the steps left, and on the last tick it
 * enables the label, empties it and sets a finished background.
 */
package app.ad.countdown

import com.android.client.banana.R

class CountdownTickLambda(private val holder: RewardGoldFragment, private val total: Long) :
    (Long) -> Unit {
    override fun invoke(l: Long) {
        // With total 3, ticks 0, 1 and 2 show 2, 1 and 0.
        holder.binding.countdownText.text = "${(total - l - 1)}"
        // The label stays disabled until this tick.
        if (l == total - 1) {
            holder.binding.countdownText.isEnabled = true
            holder.binding.countdownText.text = ""
            holder.binding.countdownText.setBackgroundResource(R.drawable.bg_countdown_done)
        }
    }
}
