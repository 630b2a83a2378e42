/*
 * Loads one page of news for NewsSingleViewModel. It prefers a cached list that can be used once
 * and otherwise fetches through NewsLoadManager. It reads the view model's pageIndex, gets a
 * Result2, posts it to latestNews on refresh or to pendingNews when paging, and runs an ad check
 * before and after the load.
 */
package app.news.single

import app.ads.loader.core.AdLoader
import app.binding.media.Result2
import app.news.cache.NewsCacheManager
import app.news.cache.NewsLoadManager
import app.routing.fragment.RouteCache
import app.share.core.ui.message.payload.ApiKeyPair
import app.util.ByteStringDecoder
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2

class LoadNewsCoroutine(
    private val isRefresh: Boolean,
    private val vm: NewsSingleViewModel,
    private val params: ApiKeyPair?,
) {
    suspend fun run() {
        // The whole check is skipped when RouteCache reports enabled; otherwise isLoaded is called
        // only when findIndex returns less than 2.
        if (!RouteCache.instance.enabled) {
            // Check if the remaining ads meet the bottom line
            val enoughLoad = AdLoader.instance
                .findIndex(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 30)) < 2
            if (enoughLoad) {
                AdLoader.instance
                    .isLoaded(ByteStringDecoder.decode(byteArrayOf(), 37))
            }
        }
        // A refresh always restarts at page 1, while paging asks for the next page, e.g. a stored
        // pageIndex of 3 requests page 4.
        val pageIndex: Int = if (isRefresh) 1 else {
            vm.pageIndex.get() + 1
        }
        // Load news
        val response = run {
            // From the cache
            if (NewsCacheManager.getInstance().lastKey == NewsLoadManager.getInstance()
                    .getUserId()
                && params?.key == NewsCacheManager.getInstance().lastTabName
            ) {
                val cachedNews = NewsCacheManager.getInstance().cachedNews
                if (!cachedNews.isNullOrEmpty()) {
                    app.news.cache.NewsLog.log(
                        ByteStringDecoder.decode(byteArrayOf(), 220),
                        ByteStringDecoder.decode(byteArrayOf(), 99)
                    )
                    // Clearing both fields lets the cached list serve only one load, so later
                    // calls fall through to loadNews.
                    NewsCacheManager.getInstance().lastTabName = null
                    NewsCacheManager.getInstance().cachedNews = null
                    return@run Result2(
                        code = 0,
                        message = o0O0oOoO_2.ooOoO0o(byteArrayOf(), 230),
                        value = cachedNews
                    )
                }
            }
            // Load normally
            NewsLoadManager.getInstance()
                .loadNews(params, pageIndex)
        }

        // pageIndex stays unchanged on failure, so a failed page 4 is requested as page 4 again
        // next time.
        if (response.isSuccess) vm.pageIndex.set(pageIndex)
        if (isRefresh) {
            // Set news data
            vm.latestNews.setValue(response)
            // A failed refresh still posts the failed result first, then falls back to the view
            // model's cached news, which posts again only if that cache is non-empty.
            if (!response.isSuccess)  vm.loadNews(params)
        } else {
            vm.pendingNews.setValue(response)
        }
        // The second ad check mirrors the first but calls isLoaded while findIndex returns less
        // than 4.
        if (!RouteCache.instance.enabled) {
            //Check if the remaining ads meet the bottom line
            val enoughLoad = AdLoader.instance
                .findIndex(ByteStringDecoder.decode(byteArrayOf(), 228)) < 4
            if (enoughLoad) {
                AdLoader.instance
                    .isLoaded(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 250))
            }
        }
    }
}
