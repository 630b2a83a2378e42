/*
 * Queues ad slot listeners and routes each to a per-position loader. enqueue reports LOAD_START,
 * adds the listener and drains. Draining fails listeners that a configured filter rejects and
 * hands the rest to a loader keyed by the options' name, which is created once and then reused.
 * Listeners with an empty name get no further status.
 */
package app.ad.loader

import app.ads.loader.core.DefaultLabel
import app.ads.loader.core.QueryBuilder
import app.logging.core.TaggedLogger
import app.ad.loader.impl.AdSlotListener
import app.queue.SafeQueue
import app.support.text.decode.StringCipher
import codec.text.StringDecoder
import com.vellafen.apiimpl.ad.entity.AdStatus
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

class AdLoadQueue private constructor() {

    companion object {
        /**
         * Single shared instance, created lazily on first access.
         */
        val instance: AdLoadQueue by lazy { AdLoadQueue() }
    }

    val loaders = ConcurrentHashMap<String, AdLoader>()
    val pending = SafeQueue<AdSlotListener>()
    var draining = AtomicBoolean(false)

    fun enqueue(listener: AdSlotListener) {
        listener.onAdStatus(AdStatus.LOAD_START)
        pending.items.add(listener)
        drainQueue()
    }

    // The flag keeps a nested call from draining the queue a second time.
    @Synchronized fun drainQueue() {
        if (draining.get()) return
        draining.set(true)
        // Listeners added during draining are handled by this same loop, because it keeps polling
        // until the queue is empty.
        while (true) {
            val listener = pending.items.poll() ?: break
            if (!passesFilters(listener)) {
                listener.onAdStatus(AdStatus.LOAD_FAILED)
                continue
            }
            getOrCreateLoader (listener)?.also {
                it.pendingAds.items.add(listener)
                it.loadNext(false)
            }
        }
        draining.set(false)
    }

    fun passesFilters(listener: AdSlotListener): Boolean {
        val options = listener.getAdOptions()
        val filters = QueryBuilder.getInstance().filters
        for (filter in filters) {
            // A true result rejects the listener, while false or null lets it go on to the next
            // filter.
            if (filter.apply(options) == true) {
                TaggedLogger.log(
                    DefaultLabel.LOAD,
                    StringCipher.decode(byteArrayOf(), 211),
                    StringDecoder.decode(byteArrayOf(), 207) + listener.getAdOptions() + "]"
                )
                return false
            }
        }
        return true
    }

    fun getOrCreateLoader(listener: AdSlotListener) : AdLoader? {
        val positionId = listener.getAdOptions().name
        if (positionId.isEmpty()) return null

        // The lock keeps two threads from creating separate loaders for the same position.
        return synchronized(this) {
            loaders. getOrPut(positionId) {
                AdLoader(positionId)
            }
        }
    }
}
