package app.cache.storage

import android.util.Log

/** The app's settings: its log, and the tag of its debug log. */
object AppConfig {
    const val label = "AppConfig"

    @JvmStatic
    fun log(tag: String, message: String) {
        Log.i(tag, message)
    }
}
