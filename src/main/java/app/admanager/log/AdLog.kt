package app.admanager.log

import android.util.Log

/** The ad manager's log. */
object AdLog {
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }
}
