package com.tools.report.core

import app.cache.util.CacheEventDispatcher

/** Reports an event with one parameter. */
object ArgAppender {
    @JvmStatic
    fun append(event: String, key: String, value: String) = CacheEventDispatcher.dispatchEvent(event, mapOf(key to value))
}
