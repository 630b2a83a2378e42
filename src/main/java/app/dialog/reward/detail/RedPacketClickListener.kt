/*
 * Close handler for the red-packet dialog: it stores result -2 and dismisses the dialog, allowing
 * state loss.
 */
package app.dialog.reward.detail

import android.view.View
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog

class RedPacketClickListener(private val dialog: RedPacketDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.setResult(-2)
        dialog.dismissAllowingStateLoss()
    }

}
