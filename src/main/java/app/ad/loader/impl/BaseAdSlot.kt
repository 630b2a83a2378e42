/*
 * Tracks one ad request for a named slot, keeping the last loaded ad and reporting status through
 * the inherited tracker. A loaded ad cancels the tracker's timer, and its parameters are copied
 * into the request while the request's extras are copied into the ad. A timeout reports an error
 * instead. Release cancels the timer and frees the held ad.
 */
package app.ad.loader.impl

import app.ad.observer.AdConfigItem
import app.ad.observer.AdRequest
import app.ad.config.AdStatusUtils
import app.ad.display.AdView
import app.ad.loader3.AdEventTracker
import app.ads.loader.core.AppInstallPopupScenes
import app.logging.core.TaggedLogger
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam
import oOoOo0oo.ooooO0Oo.StringDecoder

abstract class BaseAdSlot(val config: AdRequest, val viewOptions: AdConfigItem) : AdEventTracker(viewOptions.name),
    AdSlotListener {
    @JvmField
    var currentAd: AdView<*>? = null

    override fun onAdLoaded(ad: AdView<*>?) {
        TaggedLogger.log(
            AppInstallPopupScenes.SimpleWebClient,
            oO0OOoOo.o0oOOooO.oOOO00oo.o0O0oo00.o0O0oo00.o0O0oo00.o0O0oo00(byteArrayOf(), 174),
            StringDecoder.ooOoO0o(byteArrayOf(), 26) + ad?.adId
        )
        // Stored even when null, so a failed load clears the previous ad reference; the timer
        // cancel and config updates below run only for a real ad.
        currentAd = ad
        if (ad != null) {
            cancelTimer()
            val adParam: ADParam? = ad.adParam
            with(AdStatusUtils) {
                if (adParam != null) {
                    // Request fields are overwritten from the ad's parameters, while extras flow
                    // the other way, from the request into the ad; a null extras map copies
                    // nothing.
                    config.source = AdStatusUtils.parseAdSource(adParam.platformName)
                    config.indent = adParam.ecpm
                    config.extras?.forEach {
                        adParam.setExtraInfo(it.key, it.value)
                    }
                }
            }
        }
    }

    override fun onTimeout() {
        val errorCode = oO0OOoOo.o0oOOooO.oOOO00oo.o0O0oo00.o0O0oo00.o0O0oo00.o0O0oo00(byteArrayOf(), 28)
        TaggedLogger.log(
            AppInstallPopupScenes.SimpleWebClient,
            logPrefix,
            oO0OOoOo.o0oOOooO.Oooo0O0.o0O0oo00.o0O0oo00.oo0oOo00(
                byteArrayOf(),
                25,
                StringBuilder()
                    .append(StringDecoder.ooOoO0o(byteArrayOf(), 7))
                    .append(getElapsedMillis())
            )
        )
        // A timeout is surfaced as an ERROR status with a fixed error code, after logging how many
        // milliseconds elapsed.
        notifyStatus(AdStatus.ERROR, errorCode)
    }

    override fun onAdStatus(adStatus: AdStatus, errorMsg: String) {
        notifyStatus(adStatus, errorMsg)
    }

    override fun getAdOptions(): AdConfigItem {
        return viewOptions
    }

    /**
     * currentAd is not cleared here, so it still points at the released ad until the next load
     * replaces it.
     */
    open fun releaseAd() {
        cancelTimer()
        currentAd?.release()
    }
}
