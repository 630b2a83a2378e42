package app.cache.page

/** How long the cached tag list stays fresh. */
object CacheConstants {
    const val CACHE_TIMEOUT_MS = 30 * 60 * 1000L
}
