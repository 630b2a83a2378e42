package app.frame.base.common.util.log

import android.util.Log

/** The app's debug log. */
object LogFactory {
    fun debug(message: String) {
        Log.d("App", message)
    }
}
