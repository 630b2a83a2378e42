package app.common.sdk.tools

import app.cache.util.CacheEventDispatcher

/** Reports the app's events with their parameters. */
object EventTracker {
    @JvmStatic
    fun track(event: String, params: Map<String, String>) = CacheEventDispatcher.dispatchEvent(event, params)
}
