/*
 * On click, stores result code -2 on the reward fragment, then dismisses it even if its state has
 * already been saved.
 */
package app.ad.countdown

import android.view.View

class ButtonDismissListener(private val dialog: RewardGoldFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.setResultCode(-2)
        dialog.dismissAllowingStateLoss()
    }
}
