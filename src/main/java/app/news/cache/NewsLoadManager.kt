/*
 * Loads news pages through a data source chosen per access by comparing the current route config's
 * app id with a decoded string. A page is fetched with the supplied key pair when present,
 * otherwise by page number alone. Page 1 is then cached under that key or a decoded fallback pair,
 * and the cache outcome is logged.
 */
package app.news.cache

import app.news.data.model.NewsDataSource
import app.news.data.model.impl.News360Impl
import app.news.data.model.impl.NewsBaiduImpl
import app.share.core.result.LoadResult
import app.logging.core.TaggedLogger
import app.routing.fragment.RouteCache
import app.share.core.ui.message.RouteManager
import app.share.core.ui.message.payload.ApiKeyPair
import app.share.core.ui.message.payload.ShareMessage
import app.util.text.codec.ByteStringDecoder
import strings.runtime.StringDecoder

class NewsLoadManager private constructor() {

    companion object {
        /**
         * Default lazy is synchronized, so concurrent getInstance calls share one instance.
         */
        private val instanceHolder = lazy { NewsLoadManager() }

        init {
            // Decoded once at class load; the value is not used.
            ByteStringDecoder.decode(byteArrayOf(), 180)
        }

        fun getInstance(): NewsLoadManager {
            return instanceHolder.value
        }
    }

    /**
     * Recomputed on each read, so a change of current route config can switch sources between
     * calls.
     */
    val cacheManager: NewsDataSource
        get() = if (getUserId() == StringDecoder.decode(byteArrayOf(), 8)) NewsBaiduImpl.factory.value else News360Impl.instance

    suspend fun loadNews(apiKeyParam: ApiKeyPair?, pageNo: Int): LoadResult<List<ShareMessage>> {
        val result = if (apiKeyParam != null) {
            cacheManager.loadNews(apiKeyParam, pageNo)
        } else {
            cacheManager.loadNewsPage(pageNo)
        }
        val apiKey = apiKeyParam ?: ApiKeyPair(
            StringDecoder.decode(byteArrayOf(), 53),
            ByteStringDecoder.decode(byteArrayOf(), 85)
        )
        // Only page 1 is cached; later pages return without touching the cache.
        if (pageNo != 1) {
            return result
        }
        val isCacheSuccess = cacheManager.cacheNews(apiKey, result.value)
        TaggedLogger.log(
            RouteManager.TAG,
            ByteStringDecoder.decode(byteArrayOf(), 3),
            StringDecoder.decode(byteArrayOf(), 49) + isCacheSuccess
        )

        return result
    }

    fun getUserId(): String {
        val config = RouteCache.instance.getCurrent()
        // A missing config and a config without appId fall back to different decoded strings.
        return if (config == null) {
            StringDecoder.decode(byteArrayOf(), 82)
        } else {
            config.appId ?: ByteStringDecoder.decode(byteArrayOf(), 16)
        }
    }

}
