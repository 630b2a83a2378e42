package com.app.stats.event

import app.cache.util.CacheEventDispatcher

/** The app's event statistics: [tracker] (or [getInstance]) hands each event to the app's trackers. */
object Analytics {
    val tracker get() = this

    fun getInstance() = this

    fun report(event: String) = track(event)

    fun track(event: String) = CacheEventDispatcher.logEvent(event)

    fun recordEvent(event: String, params: Map<String, String>) = CacheEventDispatcher.dispatchEvent(event, params)
}
