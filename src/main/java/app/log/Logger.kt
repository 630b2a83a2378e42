package app.log

import android.util.Log

/** The app's warning log. */
object Logger {
    @JvmStatic
    fun warn(message: String) {
        Log.w("Logger", message)
    }
}
