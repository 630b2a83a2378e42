/*
 * On click, sets result code -2 on the gold dialog and dismisses it, tolerating saved state.
 */
package app.ad.countdown

import android.view.View

class DialogDismissListener(private val dialog: GoldDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.setResultCode(-2)
        dialog.dismissAllowingStateLoss()
    }
}
