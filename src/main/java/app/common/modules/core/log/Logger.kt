package app.common.modules.core.log

import android.util.Log

/** The warning log of the background pages. */
object Logger {
    val instance: Logger
        get() = this

    fun w(message: String) {
        Log.w("Logger", message)
    }
}
