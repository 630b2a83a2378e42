package app.ad.countdown

import app.bank.rate.ValueController

/** Once the reward video has been watched: grants the dialog's reward and closes it as done (-1). */
class CountdownStartRunnable(val fragment: GoldRewardDialog) : Runnable {
    override fun run() {
        ValueController.getInstance().addValue(ValueController.getInstance().reward)
        fragment.setResultCode(-1)
        fragment.dismissAllowingStateLoss()
    }
}
