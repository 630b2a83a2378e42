/*
 * Receives ad load events for an overlay, logs each one under a decoded tag, and forwards two of
 * the event states to the listener's draw object as a 0 or 1 result keyed by type and ad id.
 */
package app.h5.play.overlay

import android.widget.FrameLayout
import app.ads.core.callback.AdCallback
import ad.view.info.AdEntry
import app.ad.observer.AdRequest
import app.tallara.TallaRaActivity

class AdResultCallback<T>(

    val type: String,
    val adId: String,
    val listener: TallaRaActivity.TallaRaListener,
    layout: FrameLayout,

): AdCallback {

        override fun accept(o: AdEntry<AdRequest>) {
            val event = o
            val logger = listener.logger
            val bs = byteArrayOf()
            // undo the chained XOR that hides the log tag
            var i1 = bs.size - 1
            // Walks from the last byte down to index 1, XORing each byte with the one before it;
            // going backwards means each predecessor is still in its encoded form when used.
            while (i1 >= 1) {
                bs[i1] = (bs[i1].toInt() xor bs[i1 - 1].toInt()).toByte()
                i1--
            }
            // The first byte has no predecessor, so it is XORed with 65 instead; the guard skips
            // an empty array.
            if (bs.isNotEmpty()) bs[0] = (65 xor bs[0].toInt()).toByte()
            logger.log(String(bs) + ':' + event)
            // two of the ad states are reported through the draw listener
            when (event.status.ordinal) {
                3 -> {
                    listener.draw.returnAdResult(type, 0, adId)
                }
                7 -> {
                    listener.draw.returnAdResult(type, 1, adId)
                }
                else -> {
                    // nothing to do
                }
            }
        }
}
