/*
 * Turns each elapsed tick count into remaining seconds on the reward dialog's countdown label, and
 * reveals the close button when the count ends.
 */
package app.ad.countdown

import android.view.View

class CountdownTextUpdater(
    @JvmField val fragment: GoldRewardDialog,
    @JvmField val totalSeconds: Long
) : (Long) -> Unit {

    override fun invoke(l: Long) {
        // With totalSeconds 5, tick 0 shows 4 and tick 4 shows 0.
        fragment.getBinding().countdownText.text = (
                totalSeconds - l - 1).toString()
        // On the final tick, blank text replaces the 0 just written and the label becomes enabled.
        if (l == totalSeconds - 1) {
            fragment.getBinding().countdownText.isEnabled = true
            fragment.getBinding().countdownText.text = ""
            fragment.getBinding().closeButton.visibility = View.VISIBLE
        }
    }
}
