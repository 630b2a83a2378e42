/*
 * Consumes the Back key on any dialog it is attached to, so Back never closes it; other keys pass
 * through.
 */
package app.ads.dialog

import android.content.DialogInterface
import android.view.KeyEvent

class BackKeyListener3 : DialogInterface.OnKeyListener {
    override fun onKey(d: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else {
            false
        }
    }

}
