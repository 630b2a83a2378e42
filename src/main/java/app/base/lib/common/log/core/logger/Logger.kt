/*
 * An open logger bound to one tag that forwards to Android's Log at debug, info, warn and error
 * levels. Subclasses add their own shortcuts on top.
 */
package app.base.lib.common.log.core.logger

import android.util.Log

/** The app's log under one tag. */
open class Logger(val tag: String) {
    fun debug(message: String) {
        Log.d(tag, message)
    }

    fun info(message: String) {
        Log.i(tag, message)
    }

    fun warn(message: String) {
        Log.w(tag, message)
    }

    fun error(message: String) {
        Log.e(tag, message)
    }
}
