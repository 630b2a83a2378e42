/*
 * Writes start-up messages to the Android log at info level under the tag Logger.
 */
package core.common.util.support.tools

import android.util.Log

/** The app's start-up log. */
object Logger {
    object LogFactory {
        @JvmStatic
        fun log(message: String) {
            Log.i("Logger", message)
        }
    }
}
