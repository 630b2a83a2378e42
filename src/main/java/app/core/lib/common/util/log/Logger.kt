/*
 * Writes info and debug lines under the tag fixed at construction; getLogger creates a new Logger
 * on each call.
 */
package app.core.lib.common.util.log

import android.util.Log

/** A tagged log. */
class Logger(private val tag: String) {
    fun i(message: String) {
        Log.i(tag, message)
    }

    fun d(message: String) {
        Log.d(tag, message)
    }

    companion object {
        @JvmStatic
        fun getLogger(tag: String) = Logger(tag)
    }
}
