/*
 * When run, it sets the given dialog's result code to -2 and dismisses it without a state-loss
 * check.
 */
package app.ad.countdown

class DismissRunnable(val fragment: GoldRewardDialog) : Runnable {
    override fun run() {
        fragment.setResultCode(-2)
        fragment.dismissAllowingStateLoss()
    }
}
