/*
 * Logs each ad status passed to it and turns two status values into cache events.
 * ForegroundTracker passes the shared instance to AdLauncher.showAd.
 */
package app.battery

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.cache.util.CacheEventDispatcher
import app.crash.report.DebugLog
import app.binding.media.ResultCallback
import strings.decode.StringDecoder
import app.util.text.codec.impl.bytes.ByteArrayStringDecoder

class AdStatusHandler : ResultCallback<AdStatus?> {
    override fun accept(adStatus: AdStatus?) {
        DebugLog.logDebug(
            ByteArrayStringDecoder.decode(byteArrayOf(), 184),
            StringDecoder.decode(byteArrayOf(), 73) + adStatus
        )
        if (adStatus != null) {
            // Dispatch goes by enum position, so reordering the AdStatus constants changes which
            // statuses send events. A null status or any other position sends nothing.
            when (adStatus.ordinal) {
                3 -> {
                    CacheEventDispatcher.sendEvent(StringDecoder.decode(byteArrayOf(), 51))
                }
                4 -> {
                    CacheEventDispatcher.sendEvent(StringDecoder.decode(byteArrayOf(), 172))
                }
                else -> {}
            }
        }
    }

    companion object {
        val instance: AdStatusHandler = AdStatusHandler()
    }
}
