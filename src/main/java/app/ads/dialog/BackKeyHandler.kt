/*
 * Dialog key listener: returning true for Back stops the dialog's default Back handling, and false
 * lets every other key reach it.
 */
package app.ads.dialog

import android.content.DialogInterface
import android.view.KeyEvent

/**
 * 返回按键监听
 * 对话框不允许返回键关闭
 */
class BackKeyHandler : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return false
    }
}
