package app.cache.util

/** The app's state: whether ads are on. */
class AppManager {
    var isAdEnabled = false

    companion object {
        @JvmStatic
        val instance = AppManager()
    }
}
