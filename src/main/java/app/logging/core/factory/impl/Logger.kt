/*
 * Writes info lines under one fixed tag, and a null message as empty text.
 */
package app.logging.core.factory.impl

import android.util.Log

/** The app's log. */
object Logger {
    object LogFactory {
        @JvmStatic
        fun log(message: String?) {
            Log.i("Logger", message.orEmpty())
        }
    }
}
