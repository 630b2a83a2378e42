/*
 * Hands out loggers bound to one tag that write to Android's Log: log at info, debug and error
 * levels, with d and e as short forms.
 */
package app.base.core.common.log.util

import android.util.Log

/** Makes tagged loggers. */
object LogFactory {
    @JvmStatic
    fun createLogger(tag: String) = Logger(tag)

    class Logger(val tag: String) {
        fun log(message: String) {
            Log.i(tag, message)
        }

        fun debug(message: String) {
            Log.d(tag, message)
        }

        fun error(message: String) {
            Log.e(tag, message)
        }

        fun d(message: String) = debug(message)

        fun e(message: String) = error(message)
    }
}
