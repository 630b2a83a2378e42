package app.news.cache

import app.binding.media.ResultCallback
import app.news.cache.model.NewsTabCache
import app.share.core.ui.message.payload.ApiKeyPair
import app.share.core.ui.message.payload.ShareMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The news channel cache: [load] fetches the first page of the default channel before the home page shows it and
 * keeps it under the source's key ([lastKey]) and the tab it is for ([lastTabName]: none, the default channel),
 * until the first list takes it ([cachedNews]), with the channels of the first page type ([tabs]) for the tabbed
 * page; the tab caches by page type.
 */
class NewsCacheManager private constructor() {
    var lastKey: String? = null
    var lastTabName: String? = null
    var cachedNews: List<ShareMessage>? = null
    var tabs: List<ApiKeyPair>? = null
    private val tabCaches = HashMap<String, NewsTabCache>()

    fun getCacheManager(type: String): NewsTabCache? = tabCaches[type]

    /** Loads the first page into the cache and tells [callback] whether it came. */
    fun load(callback: ResultCallback<Boolean>?) {
        GlobalScope.launch(Dispatchers.Main) {
            val loader = NewsLoadManager.getInstance()
            val key = loader.getUserId()
            val result = loader.loadNews(null, 1)
            lastKey = key
            lastTabName = null
            cachedNews = result.value
            tabs = loader.cacheManager.getChannels(0).value
            callback?.accept(result.isSuccess)
        }
    }

    companion object {
        private val instanceHolder = lazy { NewsCacheManager() }

        @JvmStatic
        fun getInstance(): NewsCacheManager = instanceHolder.value
    }
}
