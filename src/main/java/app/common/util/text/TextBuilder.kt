package app.common.util.text

import android.util.Log

/** Writes an event of a page to the log. */
object TextBuilder {
    @JvmStatic
    fun log(tag: String, event: String, message: String) {
        Log.i(tag, event + message)
    }
}
