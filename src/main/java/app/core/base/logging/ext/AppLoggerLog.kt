package app.core.base.logging.ext

import android.util.Log
import app.core.log.impl.AppLogger

/** An info line of the app's log. */
fun AppLogger.log(tag: String, message: String) {
    Log.i(tag, message)
}
