/*
 * Wraps one ad slot request as a load task for the shared load queue and collapses its load
 * results into a single success-or-error status for the consumer. reset enqueues the task and
 * starts its timer, releaseAd undoes both and frees any held ad, and updateStatus can fall back to
 * a ready pooled ad when the load left none.
 */
package app.ad.loader.impl

import app.ad.callback.BooleanResultConsumer
import ad.display.NativeAdLoader
import app.ad.listener.AdManager
import app.ad.listener.AppViewUtils
import app.ad.loader.AdLoadQueue
import app.ad.loader2.AdPool
import app.ad.observer.AdConfigItem
import app.ad.observer.AdRequest
import app.logging.core.TaggedLogger
import app.util.bytes.ByteStringDecoder
import app.util.codec.StringDecoder
import app.util.text.TextBuilder
import com.vellafen.apiimpl.ad.entity.AdStatus

class AdLoadTask(
    private val config2: AdRequest,
    slot: AdConfigItem,
    private val statusCallback: BooleanResultConsumer<AdStatus, String>
) : BaseAdSlot(config2, slot) {

    val slot: AdConfigItem = slot

    private val logTag: String = TextBuilder.appendWithEnd(
        StringBuilder().append(StringDecoder.decode(byteArrayOf(), 227)), slot.name, ']'
    )

    override fun onAdLoaded(adLoader: NativeAdLoader?) {
        super.onAdLoaded(adLoader)
        // 锁定广告
        adLoader?.adParam?.setLockStatus(1)
    }


    /**
     * Queue priority comes from the request's sequence, while getWeight below takes the request's
     * priority field.
     */
    override fun getPriority(): Int = config2.sequence
    override fun reset() {
        // The timer is armed and LOAD_START sent before the task joins the queue, so the start
        // status precedes any load result that drainQueue triggers.
        startTimer(config2.timestamp)
        val adLoadQueue = AdLoadQueue.instance
        notifyStatus(AdStatus.LOAD_START)
        adLoadQueue.pending.items.add(this)
        adLoadQueue.drainQueue()
    }

    override fun getWeight(): Int = config2.priority

    override fun releaseAd() {
        super.releaseAd()
        cancelTimer()
        val adLoadQueue = AdLoadQueue.instance
        // Removing the task from both the shared pending list and its loader's own list keeps a
        // released task from being picked up and loaded later.
        adLoadQueue.pending.items.remove(this)
        adLoadQueue.getOrCreateLoader(this)?.pendingAds?.items?.remove(this)
        // Only a task that still holds an ad frees that ad's parameters through AppViewUtils; a
        // null currentAd or param is skipped.
        this.currentAd?.let {
            AdManager.getInstance()
            it.adParam?.let { param -> AppViewUtils.getInstance().release(param) }
        }
    }

    override fun updateStatus(status: AdStatus, error: String) {
        TaggedLogger.log(
            logTag,
            TextBuilder.appendDecodedWith(
                byteArrayOf(), 158,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 158)).append(status),
                error
            )
        )
        // Only the two final load outcomes are rewritten; every other status reaches the consumer
        // unchanged with its original error text.
        if (status == AdStatus.LOAD_SUCCESS || status == AdStatus.LOAD_FAILED) {
            var hasValidAd = true
            var errorMsg = ""
            // With no ad on this task, a ready ad for the same slot is taken from AdPool and
            // adopted through onAdLoaded, which also locks it, so the outcome counts as success
            // even after LOAD_FAILED.
            if (currentAd == null) {
                val queue = AdPool.instance()
                val mediaPool = queue.takeReadyAd(slot)
                if (mediaPool == null) {
                    hasValidAd = false
                    // A message is built only when success was claimed but no ad exists; for
                    // LOAD_FAILED with an empty pool the incoming error text is dropped.
                    if (status != AdStatus.LOAD_FAILED) errorMsg = TextBuilder.appendDecoded(
                        byteArrayOf(), 175,
                        StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 191)).append(slot.name)
                    )
                } else {
                    onAdLoaded(mediaPool)
                }
            }
            TaggedLogger.log(
                logTag,
                TextBuilder.appendDecodedAndText(
                    byteArrayOf(), 15,
                    StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 68)).append(hasValidAd),
                    errorMsg
                )
            )
            // Example: LOAD_FAILED while currentAd is already set keeps hasValidAd true, so the
            // consumer receives LOAD_SUCCESS.
            if (hasValidAd) {
                statusCallback.accept(AdStatus.LOAD_SUCCESS, errorMsg)
            } else {
                statusCallback.accept(AdStatus.ERROR, errorMsg)
            }
        } else {
            statusCallback.accept(status, error)
        }
    }



}
