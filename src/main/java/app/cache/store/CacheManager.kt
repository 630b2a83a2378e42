/*
 * Offers clear and trim actions for the cache, each sent as an event through CacheEventDispatcher
 * rather than acting on storage directly.
 */
package app.cache.store

import android.content.Context
import app.base.core.common.di.holder.baseAppComponent
import app.cache.util.CacheEventDispatcher
import app.util.text.codec.bytes.ByteArrayStringDecoder

object CacheManager {
    private fun getContext(): Context {
        return baseAppComponent.context()
    }

    fun clearCache() {
        CacheEventDispatcher.dispatch(ByteArrayStringDecoder.decode(byteArrayOf(), 129))
    }

    fun trimCache() {
        CacheEventDispatcher.dispatch(ByteArrayStringDecoder.decode(byteArrayOf(), 205))
    }
}
