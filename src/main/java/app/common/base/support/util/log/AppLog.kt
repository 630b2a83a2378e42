/*
 * Writes info and error lines to the Android log under one shared tag.
 */
package app.common.base.support.util.log

import android.util.Log

/** The app's log, under a tag set at start. */
object AppLog {
    var tag = ""
    var initTask: LogInitTask? = null

    fun info(message: String) {
        Log.i(tag, message)
    }

    fun error(message: String) {
        Log.e(tag, message)
    }

    fun exception(e: Throwable, message: String) {
        Log.e(tag, message, e)
    }

    fun markProcess(message: String) {
        // When initTask is unset, the string concatenation appends the word null to the message.
        info(message + initTask?.processName)
    }
}
