package app.ads.loader.core

import app.binding.media.Pair2
import app.binding.media.Result2
import app.binding.media.ResultCallback
import app.ads.sdk.loader.core.model.AdConfig
import ad.view.info.AdEntry
import app.ad.observer.AdConfigItem
import app.ad.observer.AdItemList
import app.ad.observer.AdRequest
import lib.state.LiveValue
import lib.strings.StringDecoder
import oOoOo0oo.oo0OOoOO.o0o0O0

class QueryBuilder private constructor() {

    companion object {

        private val lazyInstance = lazy { QueryBuilder() }

        init {
            // The decoded value is not used.
            StringDecoder.decode(byteArrayOf(), 76)
        }

        fun getInstance(): QueryBuilder = lazyInstance.value
    }

    private val root = o0o0O0<Result2<AdItemList>>()
    val resultLiveData get() = root
    private val columns = LiveValue<Result2<AdConfig>>()

    private val selected = mutableListOf<String>()
    private val excluded = mutableListOf<String>()
    private val ordered = mutableListOf<String>()

    private val offsets = LinkedHashMap<String, Long>()
    private var filters = mutableListOf<ResultCallback<AdEntry<AdRequest>>>()
    private var sorts = mutableListOf<Pair2<AdConfigItem, Boolean>>()

    var isStrict = false

    private var adFilter: Pair2<Any?, Any?>? = null

    fun setFilter(filter: Pair2<Any?, Any?>) {
        adFilter = filter
    }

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

    private fun firstNode(): AdItemList? {
        return root.getValue()?.value
    }

    fun withColumn(s: String): QueryBuilder {
        excluded.add(s)
        return this
    }
}
