/*
 * Forwards messages to Android's Log at debug, info and error levels under one tag set at
 * construction. tag() is a static shortcut for the constructor.
 */
package app.base.common.util.core.log

import android.util.Log

/** The app's log, by tag. */
class Logger(val tag: String) {
    fun debug(message: String) {
        Log.d(tag, message)
    }

    fun info(message: String) {
        Log.i(tag, message)
    }

    fun error(message: String) {
        Log.e(tag, message)
    }

    companion object {
        @JvmStatic
        fun tag(tag: String) = Logger(tag)
    }
}
