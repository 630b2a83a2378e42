/*
 * Consumes Back key events for a dialog, presses and releases alike, since the event's action is
 * never checked.
 */
package app.ads.dialog

import android.content.DialogInterface
import android.view.KeyEvent

/// <summary>
/// 当按下返回键时
/// 拦截该按键，不执行任何操作
/// </summary>
class BackKeyFilter : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return false
    }
}
