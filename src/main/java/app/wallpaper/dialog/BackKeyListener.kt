package app.wallpaper.dialog

import android.content.DialogInterface
import android.view.KeyEvent

class BackKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // When the back key is pressed, return true to indicate that the event has been handled, preventing default processing (i.e., the dialog will not close)
        return keyCode == KeyEvent.KEYCODE_BACK
    }
}
