/*
 * Handles AdStatus events by ordinal: ordinal 3 clears the cache and records an event, ordinal 4
 * only records one, and any other ordinal is ignored.
 */
package app.ad.countdown

import app.cache.store.CacheManager
import app.cache.util.CacheEventDispatcher
import app.common.codec.ByteArrayStringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusHandler(@JvmField val host: GoldDialogFragment) :
    (AdStatus) -> Unit {
    override fun invoke(adEvent: AdStatus) {
        // Matching on ordinal ties behaviour to the declaration order of AdStatus, so reordering
        // its constants changes which events clear the cache.
        when (adEvent.ordinal) {
            3 -> {
                CacheManager.clearCache()
                CacheEventDispatcher.record(ByteArrayStringDecoder.decode(byteArrayOf(), 226))
            }
            4 -> CacheEventDispatcher.record(ByteArrayStringDecoder.decode(byteArrayOf(), 133))
        }
    }
}
