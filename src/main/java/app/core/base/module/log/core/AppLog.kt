package app.core.base.module.log.core

import android.util.Log

/** The app's log: a logger per tag. */
object AppLog {
    @JvmStatic
    fun tag(tag: String) = Tagged(tag)

    class Tagged(val tag: String) {
        fun d(message: String) {
            Log.d(tag, message)
        }
    }
}
