package app.util.window

import android.view.View

/** Sets a view's system UI flags (the hidden string beside them is not used). */
object WindowFlags {
    @JvmStatic
    fun applyUiFlags(bytes: ByteArray, key: Int, view: View, flags: Int) {
        view.systemUiVisibility = flags
    }
}
