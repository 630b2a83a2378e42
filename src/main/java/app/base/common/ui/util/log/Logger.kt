/*
 * Writes debug lines to Android's log under the fixed tag Logger.
 */
package app.base.common.ui.util.log

import android.util.Log

/** The app's log. */
object Logger {
    fun log(message: String) {
        Log.d("Logger", message)
    }
}
