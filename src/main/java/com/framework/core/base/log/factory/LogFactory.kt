/*
 * Makes a new tagged logger on each call; log writes at info level and warn at warning level.
 */
package com.framework.core.base.log.factory

import android.util.Log

/** Makes loggers by tag. */
object LogFactory {
    fun getLogger(tag: String) = Logger(tag)

    class Logger(private val tag: String) {
        fun log(message: String) {
            Log.i(tag, message)
        }

        fun warn(message: String) {
            Log.w(tag, message)
        }
    }
}
