package app.data.store.cache.route.lookup

import app.router.core.base.common.holder.RouterHolder

/** Reads what a caller handed to the page by key. */
object RouteCacheUtils {
    fun find(holder: RouterHolder, key: String): Any? = holder.get(key)
}
