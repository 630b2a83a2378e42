/*
 * Holds routing flags and limits, a LiveData of share-config results and a string-keyed map of
 * AdDialog entries. The companion exposes a shared instance, but the constructor is public, so
 * other instances can also be made.
 */
package app.routing.fragment

import app.binding.media.Result2
import app.core.base.module.router.model.AdDialog
import app.share.core.ui.message.payload.ShareConfig
import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import lib.state.shared.store.StateStore
import lib.text.StringDecoder
import shared.common.util.lazy.Closer

class RouteCache {
    var enabled = true
    var ready = false
    var timeoutMillis = 180000L
    var priority = 1
    var retryCount = 3
    val holder = MutableLiveData<Result2<ShareConfig>>()
    var entries: MutableMap<String, AdDialog> = ArrayMap()

    fun getEntry(key: String): AdDialog? {
        return entries[key]
    }

    /**
     * Putting an existing key replaces its entry, and returning the cache lets puts be chained.
     */
    fun putEntry(key: String, value: AdDialog): RouteCache {
        entries[key] = value
        return this@RouteCache
    }

    /**
     * Gives null while the LiveData holds no Result2.
     */
    fun getCurrent() = holder.value?.value

    init {
        // reads the shared state store; the value is not kept
        StateStore.getInstance().progress
    }

    companion object RouteCacheCompanion {
        private val instanceHolder = Closer.lazyValue { RouteCache() }

        val instance: RouteCache
            get() = instanceHolder.value

        init {
            // decoded once during class initialization; the result is not used
            StringDecoder.decode(byteArrayOf(), 164)
        }
    }
}
