/*
 * Writes debug and error lines to the Android log under the fixed tag Logger.
 */
package app.common.core.util.log

import android.util.Log

/** The app's log. */
object Logger {
    val logger = Printer()

    class Printer {
        fun d(message: String) {
            Log.d("Logger", message)
        }

        fun e(message: String) {
            Log.e("Logger", message)
        }
    }
}
