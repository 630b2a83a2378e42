package common.util.reflect.invoke

import android.view.View

/** Sets a view's system UI flags (the hidden string beside them is not used). */
object TextBuilder {
    @JvmStatic
    fun invokeMethod(bytes: ByteArray, key: Int, view: View, flags: Int) {
        view.systemUiVisibility = flags
    }
}
