/*
 * Keeps one process-wide instance whose LiveData fields carry the latest ad item list and token
 * results, next to lists and maps that callers fill by chained calls. ConfigState.update builds
 * items from the SDK's position list and then publishes both results on the main thread.
 * firstNode, getAdConfig and findIndex read that published item list, so they return null until a
 * result with a payload has arrived.
 */
package app.ads.loader.core

import app.binding.media.Pair2
import app.binding.media.Result2
import app.binding.media.ResultCallback
import app.ads.sdk.loader.core.model.AdConfig
import ad.view.info.AdEntry
import app.ad.observer.AdConfigItem
import app.ad.observer.AdItemList
import app.ad.observer.AdRequest
import ad.view.info.AdToken
import app.ad.config.AdConfigLoader
import com.vimedia.core.kinetic.config.ADConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.strings.StringDecoder
import androidx.lifecycle.MutableLiveData

class QueryBuilder private constructor() {

    companion object {

        /**
         * lazy's default mode is synchronized, so concurrent first calls to getInstance still
         * share one instance.
         */
        private val lazyInstance = lazy { QueryBuilder() }

        init {
            // The decoded value is not used.
            StringDecoder.decode(byteArrayOf(), 76)
        }

        fun getInstance(): QueryBuilder = lazyInstance.value
    }

    private val root = MutableLiveData<Result2<AdItemList>>()
    val resultLiveData get() = root

    /** The ad positions that the ad SDK's configuration gives; each update also sets the positions' items. */
    val configState = ConfigState()

    val tokenResult = MutableLiveData<Result2<AdToken>>()

    inner class ConfigState : MutableLiveData<Result2<ADConfig.ADPositionList>>() {
        suspend fun update(result: Result2<ADConfig.ADPositionList>) {
            val items = result.value?.let { AdConfigLoader(it).load() }
            // Items are built on the caller's dispatcher before the switch. LiveData's value
            // setter needs the main thread, and immediate skips a redispatch when the caller is
            // already there. A null payload still publishes its code and message, with null items.
            withContext(Dispatchers.Main.immediate) {
                value = result
                root.value = Result2(result.code, result.message, items)
            }
        }
    }
    private val columns = MutableLiveData<Result2<AdConfig>>()

    val selected = mutableListOf<String>()
    val excluded = mutableListOf<String>()
    val ordered = mutableListOf<String>()

    /**
     * Keeps insertion order: putOffset on an existing key replaces its value but keeps the key's
     * first position.
     */
    val offsets = LinkedHashMap<String, Long>()
    var filters = mutableListOf<Pair2<Any?, Any?>>()
    private var sorts = mutableListOf<Pair2<AdConfigItem, Boolean>>()

    var isStrict = false

    fun setFilter(filter: Pair2<Any?, Any?>) {
        filters.add(filter)
    }

    fun getAdConfig(): AdItemList? = firstNode()

    fun findIndex(s: String): AdConfigItem? {
        val items = firstNode()
        return items?.findItem(s, 0)
    }
    
    fun orderBy(sort: Pair2<AdConfigItem, Boolean>): QueryBuilder {
        sorts.add(sort)
        return this
    }

    fun putOffset(s: String, l: Long): QueryBuilder {
        offsets[s] = l
        return this
    }

    fun firstNode(): AdItemList? {
        return root.getValue()?.value
    }

    fun withColumn(s: String): QueryBuilder {
        excluded.add(s)
        return this
    }
}
