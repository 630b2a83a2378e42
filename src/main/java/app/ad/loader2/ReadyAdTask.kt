/*
 * Runs one queued native-ad load slot and reports each status change to an optional callback as an
 * AdEntry. reset starts a one-minute timer and puts the slot on AdLoadQueue. When status ordinal 4
 * arrives without an attached ad, the slot tries a ready ad from AdPool before reporting and
 * releasing itself.
 */
package app.ad.loader2

import ad.display.NativeAdLoader
import app.ad.loader.AdLoadQueue
import app.ad.loader.impl.BaseAdSlot
import app.ad.observer.AdConfigItem
import app.ad.observer.AdRequest
import app.ads.loader.core.AppInstallPopupScenes
import app.logging.core.TaggedLogger
import app.binding.media.ResultCallback
import app.strings.build.StringConcat
import app.strings.codec.StringCodec
import com.vellafen.apiimpl.ad.entity.AdStatus
import ad.view.info.AdEntry

class ReadyAdTask(
    val adInfo: AdRequest,
    val adParam: AdConfigItem,
    val listener: ResultCallback<AdEntry<AdRequest>>?
) :
    BaseAdSlot(adInfo, adParam) {
    val tag = StringCodec.decode(byteArrayOf(), 252) + adParam.name + ']'

    /**
     * Queue ordering comes from the request's sequence, while weight comes from its priority
     * field.
     */
    override fun getPriority(): Int {
        return adInfo.sequence
    }

    override fun getWeight(): Int {
        return adInfo.priority
    }


    /**
     * 60 * 1000 gives the 60,000 ms timer started before enqueueing.
     */
    override fun reset() {
        startTimer(60 * 1000)
        AdLoadQueue.instance.enqueue(this)
    }


    override fun releaseAd() {
        super.releaseAd()
    }


    override fun updateStatus(status: AdStatus, message: String) {
        var msg = message
        when (status.ordinal) {
            // load end: fall back to a ready ad from the pool when none is attached
            4 -> {
                // The caller's message is dropped here; it is replaced only when no pooled ad is
                // found.
                msg = ""
                var hasPreloadAd = true
                if (currentAd == null) {
                    val preloadAd: NativeAdLoader? = AdPool.instance().takeReadyAd(adParam)
                    if (preloadAd != null) {
                        onAdLoaded(preloadAd)
                    } else {
                        hasPreloadAd = false
                        msg = StringCodec.decode(byteArrayOf(), 31) + adParam.name + ']'
                    }
                }
                TaggedLogger.log(
                    AppInstallPopupScenes.DEFAULT,
                    tag,
                    StringConcat.buildEncodedText(
                        byteArrayOf(),
                        98,
                        StringBuilder().append(StringCodec.decode(byteArrayOf(), 20)).append(hasPreloadAd),
                        msg
                    )
                )

                AdStatus.LOAD_END.toApiStatus()?.let {
                    listener?.accept(AdEntry(config, it, msg))
                }
                // Returns early so the generic callback below does not report this status a second
                // time.
                super.releaseAd()
                return
            }

            // These ordinals release the ad, then still fall through to the callback.
            8, 9, 10, 11 -> super.releaseAd()

            else -> {}
        }

        // Statuses with no API mapping send no callback.
        status.toApiStatus()?.let {
            listener?.accept(AdEntry(config, it, msg))
        }
    }
}
