package app.core.log.ext

import android.util.Log
import app.core.log.impl.AppLogger

/** A debug line of the app's log. */
fun AppLogger.debug(tag: String, message: String) {
    Log.d(tag, message)
}
