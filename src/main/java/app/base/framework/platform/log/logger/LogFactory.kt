/*
 * Logs an error message and its throwable under the fixed tag LogFactory.
 */
package app.base.framework.platform.log.logger

import android.util.Log

/** The app's error log. */
object LogFactory {
    @JvmStatic
    fun error(error: Throwable, message: String) {
        Log.e("LogFactory", message, error)
    }
}
