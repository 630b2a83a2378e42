/*
 * Clicking the view this listener is attached to sets the given fragment's result code to -2 and
 * dismisses it, even if state was already saved.
 */
package app.ad.countdown

import android.view.View

class DismissClickListener(val fragment: RewardGoldFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.setResultCode(-2)
        fragment.dismissAllowingStateLoss()
    }
}
