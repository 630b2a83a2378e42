/*
 * Logs each AdEntry and reports events for status ordinals 3 and 4 against the owner's source key.
 * Ordinal 4 also ends the owner's loading state and, if the activity is a KotsState, calls
 * setKots(false). Other statuses are only logged.
 */
package ads.callback

import app.binding.media.ResultCallback
import ad.view.info.AdEntry
import ads.core.ScenesLog
import androidx.fragment.app.FragmentActivity
import app.codec.ByteDecoder
import app.common.report.AdEventReporter
import app.common.text.ByteStringDecoder
import app.kots.KotsState

class ResultHandler<T>(
    private val owner: PopupScenesViewModel,
    private val activity: FragmentActivity
) : ResultCallback<AdEntry> {
    override fun accept(x: AdEntry) {
        // XOR-chained in-place byte decoding
        val bytes = byteArrayOf()
        // Uses the same in-place chain: from the end down to index 1, each byte is XORed with its
        // predecessor, and then byte 0 is XORed with 7.
        var i = bytes.size - 1
        while (i >= 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            i--
        }
        if (bytes.isNotEmpty()) bytes[0] = (7 xor bytes[0].toInt()).toByte()
        ScenesLog.logger.debug("${PopupScenesViewModel.LOG_TAG} ${String(bytes, Charsets.UTF_8)}$x")
        when (x.status.ordinal) {
            3 -> {
                val sourceKey = owner.args.sourceKey
                AdEventReporter.reportEvent(
                    ByteStringDecoder.decode(byteArrayOf(), 186),
                    ByteStringDecoder.decode(byteArrayOf(), 132),
                    sourceKey
                )
            }

            4 -> {
                val sourceKey = owner.args.sourceKey
                AdEventReporter.reportEvent(
                    ByteStringDecoder.decode(byteArrayOf(), 99),
                    ByteDecoder.decode(byteArrayOf(), 120),
                    sourceKey
                )
                // compareAndSet clears the flag only while it is true, so a repeated ordinal 4
                // leaves it false without another write.
                owner.loading.compareAndSet(true, false)
                if (activity is KotsState) {
                    activity.setKots(false)
                }
            }
        }
    }
}
