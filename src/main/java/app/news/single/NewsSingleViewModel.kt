/*
 * Holds the state for a single news list: LiveData for refreshed and paged results, a page
 * counter, and spacing state for inserting LinkKey entries between news items. LoadNewsCoroutine
 * writes pageIndex and both LiveData fields, and calls loadNews as a fallback. appendNews keeps
 * pageOffset between calls so the spacing continues from one page to the next, and isComplete
 * resets it.
 */
package app.news.single

import android.content.Context
import app.base.BaseViewModel
import app.binding.media.Result2
import app.news.cache.NewsLoadManager
import app.routing.fragment.RouteCache
import app.share.core.ui.message.payload.ApiKeyPair
import app.share.core.ui.message.payload.ShareMessage
import app.util.ByteStringDecoder
import linkdata.model.LinkKey
import news.config.data.ModuleLoader
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicInteger

class NewsSingleViewModel(
    val source: ModuleLoader
) : BaseViewModel() {
    val latestNews = MutableLiveData<Result2<List<ShareMessage>>>()
    val pendingNews = MutableLiveData<Result2<List<ShareMessage>>>()
    /**
     * Holds the last page number that loaded successfully, and stays 0 until the first success.
     */
    var pageIndex = AtomicInteger(0)
    /**
     * Counts the items after the last inserted entry in the previous appendNews result, and is
     * used to place the next page's first insertion.
     */
    private var pageOffset = 0
    private var firstLoad = true

    /**
     * Load news from cache
     */
    suspend fun loadNews(params: ApiKeyPair?) {
        val cachedNews = NewsLoadManager.getInstance().cacheManager
            .getCachedNews(
                params ?: ApiKeyPair(
                    ByteStringDecoder.decode(byteArrayOf(), 40),
                    ByteStringDecoder.decode(byteArrayOf(), 148)
                )
            )
        // A null or empty cache posts nothing, so observers keep their previous value.
        if (!cachedNews.isNullOrEmpty()) {
            // 设置新闻数据
            latestNews.setValue(
                Result2(
                    code = 0,
                    message = o0O0oOoO_2.ooOoO0o(byteArrayOf(), 230),
                    value = cachedNews
                )
            )
        }
    }

    fun getSetting(key: String) = RouteCache.instance.getEntry(key)

    /**
     * priority spaces the first insertion; once any entry has been inserted, retryCount spaces the
     * rest.
     */
    fun getPageLimit() =
        if (firstLoad) RouteCache.instance.priority else RouteCache.instance.retryCount

    /**
     * Insert entries into the news list at regular intervals
     */
    fun appendNews(context: Context, isComplete: Boolean, source: List<Any>): List<Any> {
        val decorationEnabled = RouteCache.instance.enabled
        // Returns the caller's list unchanged, with no insertions and no change to the spacing
        // state.
        if (decorationEnabled) return source
        // Mutable list
        val source1 = source.toMutableList()

        if (isComplete) {
            // isComplete restarts the spacing as if no entry had been inserted yet.
            firstLoad = true
            pageOffset = 0
        }
        // The first insertion location
        var firstIndex = getPageLimit() - pageOffset
        // Normalize the location
        if (firstIndex < 0) firstIndex = 0
        var index = firstIndex
        // Insert the configured ads in sequence
        while (index < source1.size) {
            source1.add(
                index,
                LinkKey(
                    o0O0oOoO_2.ooOoO0o(byteArrayOf(), 43),
                    ads.cpu.bridge.randomStrategy(),
                    ads.cpu.bridge.createDecoration()
                )
            )
            firstLoad = false
            // Each step skips the inserted entry plus one limit of items, e.g. with priority 3 and
            // retryCount 5, a list of 10 items gets an insertion at 3, then at 9 (the list is now
            // 12), and the loop stops at 15.
            index += getPageLimit() + 1
        }

        val number = index - getPageLimit()
        // In that example number is 10, so pageOffset is 12 - 10 = 2 and the next page's first
        // insertion lands at 5 - 2 = 3. When nothing is inserted and no clamping occurred, the
        // offset grows by the list size.
        pageOffset = source1.size - number

        return source1
    }
}
