package app.core.log

import android.util.Log

/** The app's debug log. */
object LogFactory {
    fun debug(message: String) {
        Log.d("LogFactory", message)
    }
}
