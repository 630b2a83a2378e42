/*
 * Loads one page of media items, trying the page cache first unless refreshing and otherwise
 * calling getCache().getImageList, then writes fetched pages and the total back to PageCache. New
 * items pass through insertAdSlots, anchored after the last SizeParcelable already loaded, and
 * either replace or extend pageItems. refreshResult becomes true when nothing was found, and false
 * after pageNumber advances. loading is set once a page is short or the total is reached.
 */
package app.state2

import app.ads.adapter.SizeParcelable
import app.api.model.MediaItem
import com.app.core.common.log.LogStore
import app.cache.page.PageCache
import com.codec.strings.bytes.impl.ByteArrayStringDecoder
import com.codec.text.builder.TextBuilder
import util.text.StringDecoder

/**
 * 获取一页数据，合并写入 pageItems。
 * 缓存策略：非刷新时先查缓存，没结果才走网络。
 */
internal suspend fun WallpaperTabViewModel.fetchData(refresh: Boolean, type: String?, sort: String?) {
    // Refresh skips the cache entirely; the page size of 10 is shared by the cache lookup, the
    // network call and the end check below.
    val cached = if (!refresh) PageCache.getCachedPages(type, pageNumber, 10, sort) else null
    var items: List<MediaItem>? = cached?.toList()
    var totalPages = 0

    if (!items.isNullOrEmpty()) {
        LogStore.logger.log(StringDecoder.decode(byteArrayOf(), 115))
        // With no stored index, totalPages stays 0, which turns off the total-based end check.
        totalPages = PageCache.findPageIndex(type, sort) ?: 0
    } else {
        LogStore.logger.log(StringDecoder.decode(byteArrayOf(), 254))
        try {
            // A null type gives a null page, so items stays null and the empty branch below ends
            // the load.
            val page = type?.let { getCache().getImageList(it, pageNumber, 10) }
            items = page?.getInfoArr()?.toList()
            // 总数解析失败时保留已取得的列表
            try {
                page?.getTotal()?.let {
                    totalPages = it.toInt()
                    PageCache.putPageIndex(type, it.toInt(), sort)
                }
            } catch (e: Throwable) {
                LogStore.logger.log(ByteArrayStringDecoder.decode(byteArrayOf(), 216) + e)
            }
        } catch (e: Throwable) {
            // Any failure in the list call drops the items, so nothing is cached for this page.
            items = null
            LogStore.logger.log(ByteArrayStringDecoder.decode(byteArrayOf(), 216) + e)
        }
        // 写入分页缓存
        if (!items.isNullOrEmpty()) PageCache.putPages(type, pageNumber, 10, items, sort)
    }

    // pageNumber is not advanced here, so the next call asks for the same page again.
    if (items.isNullOrEmpty()) {
        LogStore.logger.log(ByteArrayStringDecoder.decode(byteArrayOf(), 182))
        refreshResult.value = true
        return
    }

    // 找到已加载列表中最后一个 SizeParcelable 的位置
    val afterIndex: Int = if (!refresh) {
        pageItems.value?.let { list ->
            var idx = -1
            for (k in list.indices.reversed()) if (list[k] is SizeParcelable) { idx = k; break }
            idx
        }?: -1
    } else -1

    // 插入广告位
    val renderSize = items.size
    val mixed: List<Any> = insertAdSlots(items, afterIndex)

    LogStore.logger.log(StringDecoder.decode(byteArrayOf(), 227) + refresh + StringDecoder.decode(byteArrayOf(), 149) + renderSize)

    if (refresh) {
        pageItems.value = mixed
    } else {
        val more = mutableListOf<Any>()
        pageItems.value?.takeIf { it.isNotEmpty() }?.let { more.addAll(it) }
        more.addAll(mixed)
        pageItems.value = more.toList()
    }
    // Only MediaItem entries are counted, so ad slots never reach the total; 30 items plus 3 slots
    // gives 30.
    val dataAfter = pageItems.value!!.filterIsInstance<MediaItem>()
    val totalAfter = dataAfter.size
    // For example, 7 new items ends paging, as does totalAfter 30 against totalPages 30.
    if (renderSize < 10 || (totalPages > 0 && pageItems.value != null && totalAfter >= totalPages)) {
        loading = true
        val builder = StringBuilder()
        TextBuilder.appendPair(byteArrayOf(), 252, builder, renderSize)
        TextBuilder.appendPair(byteArrayOf(), 183, builder, totalAfter)
        LogStore.logger.log(builder.append(ByteArrayStringDecoder.decode(byteArrayOf(), 110)).append(totalPages).toString())
    }
    LogStore.logger.log(StringDecoder.decode(byteArrayOf(), 183) + pageItems.value?.size)
    pageNumber++
    refreshResult.value = false
}
