/*
 * Handles results for the bottom ad slot: logs each entry, forwards its status to the fragment's
 * bottom callback and, for ordinal 3, sets the bottom container's background to a color resource.
 */
package app.ad.flow

import app.binding.media.ResultCallback
import ad.view.info.AdEntry
import app.ad.observer.AdRequest
import app.lock.timeout.WeatherLogger
import app.text.codec.bytes.xor.decode.ByteDecoder
import com.android.dctsrjo.zuctsbanana.R

class StatusObserver(val host: FlowPageFragment) : ResultCallback<AdEntry<AdRequest>> {

    override fun accept(t: AdEntry<AdRequest>) {
        WeatherLogger.logger.log(ByteDecoder.decode(byteArrayOf(), 63) + t)
        val adEntry = t!!
        val observer = host.bottomObserver
        observer.accept(adEntry.status)
        if (adEntry.status.ordinal == 3) {
            host.binding.bottomContainer.setBackgroundResource(R.color.ufy)
        }
    }
}
