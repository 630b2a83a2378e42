package app.common.lib.ui.widgets.header

import android.view.View
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar

/**
 * A click listener on the wallet icon of the header toolbar. If clicked, the wallet click
 * will be forwarded to the header toolbar listener, if one is set.
 */
class WalletClickListener(val toolbar: CommonHeaderToolbar) :
    View.OnClickListener {
    override fun onClick(view: View) {
        toolbar.toolbarListener?.onWalletClick()
    }
}
