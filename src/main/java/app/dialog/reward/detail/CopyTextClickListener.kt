/*
 * Click handler for the withdraw dialog: it joins a label with the withdraw button's text, logs a
 * tracking event, then dismisses the dialog.
 */
package app.dialog.reward.detail

import android.view.View
import app.cache.util.CacheEventDispatcher
import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2

class CopyTextClickListener(private val dialog: WithdrawCashDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        val label = o0O0oOoO_2.ooOoO0o(byteArrayOf(), 150)
        // the joined text is built but never used
        label + dialog.binding.btnWithdraw.text
        // The event is logged on every click, before dismissal.
        CacheEventDispatcher.TrackingLogger.log(
            o0O0oOoO_2.ooOoO0o(byteArrayOf(), 58)
        )
        dialog.dismiss()
    }
}
