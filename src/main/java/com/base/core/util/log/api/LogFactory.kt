/*
 * Hands out loggers that write tagged messages to the Android log; getLogger and get both return a
 * new Logger on each call, and the static debug writes under the fixed tag LogFactory.
 */
package com.base.core.util.log.api

import android.util.Log

/** Makes tagged loggers on the Android log. */
object LogFactory {
    @JvmStatic
    fun getLogger(tag: String) = Logger(tag)

    @JvmStatic
    fun get(tag: String) = Logger(tag)

    @JvmStatic
    fun debug(message: String) {
        Log.d("LogFactory", message)
    }

    open class Logger(val tag: String) {
        fun debug(message: String) {
            Log.d(tag, message)
        }

        fun info(message: String) {
            Log.i(tag, message)
        }

        /**
         * log behaves the same as info and writes at info level.
         */
        fun log(message: String) = info(message)

        fun warn(message: String) {
            Log.w(tag, message)
        }

        fun error(message: String) {
            Log.e(tag, message)
        }

        fun error(e: Throwable, message: String) {
            Log.e(tag, message, e)
        }
    }
}
