/*
 * Holds search-screen state: hot-word suggestions, search events and the current keyword.
 * fetchHotwords reads a cached hot-word list, refreshes it from the hotspot service when it is
 * missing or over an hour old, and turns each entry into a Suggestion. Whatever list is placed in
 * _hotwords is narrowed by hotwords to a single suggestion. onSearch emits the query, dispatches
 * an event map holding the keyword, and shows a result fragment through the activity.
 */
package app.search.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.base.cache.CacheManager
import app.base.data.Resource
import app.base.data.ResourceLiveData
import app.log2.AppLog
import app.base.ui.AdClickListener
import app.base.viewmodel.BaseViewModel
import app.cache.util.CacheEventDispatcher
import app.common.json.JsonUtil
import app.hotspot.api.HotWord
import app.hotspot.api.ServiceHolder
import app.net.http.await
import app.search.SearchActivity
import app.util.text.StringDecoder
import com.vellafen.module.dazibao.ui.search.SearchResultFragment
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import java.util.HashMap
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2

class SearchViewModel : BaseViewModel() {

    /**
     * Writable source list that hotwords maps from.
     */
    val _hotwords = ResourceLiveData<List<Suggestion>>()

    // Exposes only the first hot word of a successful, non-empty result
    val hotwords: LiveData<Resource<Suggestion>> = _hotwords.map {
        // A null resource is reported as an error carrying an empty Suggestion, the same as a
        // failed or empty result.
        if (it == null) {
            Resource.Error("", Suggestion())
        } else if (it.isSuccess() && !it.data.isNullOrEmpty()) {
            Resource.Success(it.data!!.first())
        } else if (it.isLoading()) {
            Resource.Loading(Suggestion())
        } else {
            Resource.Error("", Suggestion())
        }
    }

    val searchEvent = MutableLiveData<CharSequence>()

    val keyword = MutableLiveData<CharSequence>()

    /**
     * Does nothing beyond emitting the query when the listener is null.
     */
    fun onSearch(query: String, viewClickListener: AdClickListener) {
        searchEvent.setValue(query)
        val activity = viewClickListener as SearchActivity?
        if (activity != null) {
            // An empty query is replaced by a decoded fallback before it goes into the event map.
            val keyword = query.takeIf { it.isNotEmpty() }
                ?: StringDecoder.decode(byteArrayOf(), 177)
            val eventMap = HashMap<String, String>()
            eventMap.put(StringDecoder.decode(byteArrayOf(), 184), keyword)
            CacheEventDispatcher.dispatchEvent(
                o0O0oOoO_2.ooOoO0o(byteArrayOf(), 241), eventMap
            )
                eventMap.clear()
            activity.showFragment(SearchResultFragment.newInstance(query))


        }
    }

    companion object {
        // Runs the string decoder once when the class is loaded
        init {
            StringDecoder.decode(byteArrayOf(), 1)
        }
    }


    suspend fun fetchHotwords(): List<Suggestion> {
        val key = o0O0oOoO_2.ooOoO0o(byteArrayOf(), 251)
        // 先查缓存
        val cached = CacheManager.instance.get(key)
        // Cached hot words count as stale after one hour
        val response: Pair<List<HotWord>?, Boolean> =
            if (cached != null) {
                // Measures distance in either direction, e.g. a cache entry written 90 minutes ago
                // gives 5,400,000 ms, over the 3,600,000 ms limit, so it is expired.
                val expired = Math.abs(
                    System.currentTimeMillis() -
                            cached.timestamp
                ) >
                        TimeUnit.HOURS.toMillis(
                    1
                )
                JsonUtil.fromJsonList(
                    cached.value,
                    HotWord::class.java
                ) to expired
            } else null to true
        var data: List<HotWord>? = response.first

        // True when the cache is empty or expired; otherwise the cached list is returned without
        // any network call.
        if (response.second) {
            data = run fetch@{
                val words = try {
                    val hotspot = ServiceHolder.hotspotService.value.fetchHotspot().await()
                    hotspot.result?.topWords

                } catch (throwable: Exception) {
                    logger().error(
                        throwable,
                        o0O0oOoO_2.ooOoO0o(byteArrayOf(), 111)
                    )
                    // The labelled return leaves only the run block, so a failure yields an empty
                    // list instead of ending fetchHotwords.
                    return@fetch emptyList<HotWord>()
                }

                if (words.isNullOrEmpty()) {
                    logger().warn(
                        o0O0oOoO_2.ooOoO0o(byteArrayOf(), 92)
                    )
                    return@fetch emptyList<HotWord>()
                }
                // The cache write runs in viewModelScope without being awaited, so the result
                // returns at once and the write is cancelled if the ViewModel is cleared.
                viewModelScope.launch(start = CoroutineStart.DEFAULT) {
                    CacheManager.instance.put(key, JsonUtil.getGson().toJson(words))
                }
                words
            }
            // An empty refresh falls back to the stale cached list, which is null when nothing was
            // cached.
            if (data.isNullOrEmpty()) {
                data = response.first
            }
        }

        // A null list becomes an empty one, so callers never receive null.
        return data?.map { Suggestion(it.keyword) } ?: emptyList()
    }

    fun logger(): AppLog.Printer = AppLog.tag(
        StringDecoder.decode(byteArrayOf(), 115)
    )
}
