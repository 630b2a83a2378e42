package app.scan

import app.cache.util.CacheEventDispatcher

/** Reports the app's events through its event dispatcher. */
object EventLogger {
    @JvmStatic
    fun log(event: String) = CacheEventDispatcher.logEvent(event)

    @JvmStatic
    fun logEvent(event: String, params: Map<String, String>) = CacheEventDispatcher.dispatchEvent(event, params)
}
