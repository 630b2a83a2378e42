/*
 * Click handler that stores a close result on the red packet dialog before dismissing it without a
 * state check.
 */
package app.dialog.reward.detail

import android.view.View
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog

/**
* 关闭dialog,-2就是点了关闭按钮*/
class RedPacketCloseListener(val dialog: RedPacketDialog): View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.setResult(-2)
        // Dismissing with state loss allowed avoids an exception if the click arrives after state
        // was saved.
        dialog.dismissAllowingStateLoss()
    }

}
