/*
 * Blocks Back for the dialog it is attached to by returning true; neither the dialog nor the event
 * is read, so nulls change nothing.
 */
package app.ads.dialog

import android.content.DialogInterface
import android.view.KeyEvent

/**
 * 返回按键监听
 * 拦截返回按键，对话框不会被关闭
 */
class BackPressListener : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return false
    }
}
