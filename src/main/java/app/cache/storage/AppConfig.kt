package app.cache.storage

import android.util.Log

/** The app's settings: its log. */
object AppConfig {
    @JvmStatic
    fun log(tag: String, message: String) {
        Log.i(tag, message)
    }
}
