/*
 * Click handler that sets result code -2 on the reward dialog, then dismisses it even if its state
 * is already saved.
 */
package app.ad.countdown

import android.view.View

class DismissClickListener2(@JvmField val fragment: RewardDialogFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.setResultCode(-2)
        fragment.dismissAllowingStateLoss()
    }
}
