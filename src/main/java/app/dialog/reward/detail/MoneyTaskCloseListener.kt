/*
 * Logs an analytics event and then dismisses the given money task dialog whenever the attached
 * view is clicked.
 */
package app.dialog.reward.detail

import android.view.View
import app.cache.util.CacheEventDispatcher
import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2

class MoneyTaskCloseListener(val dialog: MoneyTaskDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        CacheEventDispatcher.logEvent(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 108))
        dialog.dismiss()
    }
}
