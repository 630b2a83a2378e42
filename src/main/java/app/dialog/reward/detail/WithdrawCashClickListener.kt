/*
 * Click handler that logs one tracking event and then closes the withdraw dialog. Unlike the
 * sibling listeners, it sets no result code first.
 */
package app.dialog.reward.detail

import android.view.View
import app.cache.util.CacheEventDispatcher
import app.text.codec.StringDecoder
import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog

class WithdrawCashClickListener(private val dialog: WithdrawCashDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        CacheEventDispatcher.TrackingLogger.log(
            StringDecoder.decode(byteArrayOf(), 5)
        )
        dialog.dismiss()
    }
}
