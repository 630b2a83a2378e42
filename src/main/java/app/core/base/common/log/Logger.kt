/*
 * Writes to the Android log under the tag given at construction, with one method per level: warn,
 * info, debug and error. LogFactory makes these loggers and writes its own info lines under the
 * fixed tag "Logger".
 */
package app.core.base.common.log

import android.util.Log

/** The app's log, by tag. */
class Logger(val tag: String) {
    fun warn(message: String) {
        Log.w(tag, message)
    }

    fun log(message: String) {
        Log.i(tag, message)
    }

    fun d(message: String) {
        Log.d(tag, message)
    }

    fun e(message: String) {
        Log.e(tag, message)
    }

    object LogFactory {
        @JvmStatic
        fun getLogger(tag: String) = Logger(tag)

        @JvmStatic
        fun log(message: String) {
            Log.i("Logger", message)
        }
    }
}
