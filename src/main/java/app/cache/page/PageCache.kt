package app.cache.page

import app.api.model.MediaItem
import app.api.model.TagItem

/**
 * The wallpaper catalogue kept in memory: the tag list with the time it was loaded, the pages of each tag (and
 * sort) by page number and size, and each tag's total item count.
 */
object PageCache {
    var lastUpdated = 0L

    var cachedPages: List<TagItem>? = null

    private val pages = HashMap<String, List<MediaItem>>()

    private val totals = HashMap<String, Int>()

    fun getCachedPages(tag: String?, page: Int, pageSize: Int, sort: String?): List<MediaItem>? =
        synchronized(this) { pages["$tag|$sort|$page|$pageSize"] }

    fun putPages(tag: String?, page: Int, pageSize: Int, items: List<MediaItem>, sort: String?) {
        synchronized(this) { pages["$tag|$sort|$page|$pageSize"] = items }
    }

    fun findPageIndex(tag: String?, sort: String?): Int? = synchronized(this) { totals["$tag|$sort"] }

    fun putPageIndex(tag: String?, total: Int, sort: String?) {
        synchronized(this) { totals["$tag|$sort"] = total }
    }
}
