/*
 * Wraps a ResultCallback<AdStatus> so each AdEntry is logged and reported first, then forwarded as
 * its bare status. Status ordinals 3, 4, 6 and 7 each send their own event pair to
 * AdEventReporter, tagged with the owner's source key.
 */
package ads.callback

import app.binding.media.ResultCallback
import ad.view.info.AdEntry
import ads.core.ScenesLog
import app.codec.ByteDecoder
import app.common.report.AdEventReporter
import app.common.text.ByteStringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class CallbackConsumer<T>(
    private val owner: PopupScenesViewModel,
    private val tag: String,
    private val callback: ResultCallback<AdStatus>
) : ResultCallback<AdEntry> {
    override fun accept(entry: AdEntry) {
        // XOR-chained in-place byte decoding
        val bytes = byteArrayOf()
        // Decodes the log text in place, walking from the last byte down to index 1 and XORing
        // each byte with its still-encoded predecessor. For bytes [a, b, c] this gives [a, a^b,
        // b^c], and then byte 0 is XORed with 164.
        var i = bytes.size - 1
        while (i >= 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            i--
        }
        if (bytes.isNotEmpty()) bytes[0] = (164 xor bytes[0].toInt()).toByte()
        ScenesLog.logger.debug(
            "${PopupScenesViewModel.LOG_TAG} ${String(bytes, Charsets.UTF_8)}$tag${ByteDecoder.decode(byteArrayOf(), 57)}$entry"
        )
        // Branches on ordinal, so reordering the AdStatus constants changes which events are
        // reported.
        when (entry.status.ordinal) {
            3 -> {
                val sourceKey = owner.args.sourceKey
                AdEventReporter.reportEvent(
                    ByteStringDecoder.decode(byteArrayOf(), 102),
                    ByteStringDecoder.decode(byteArrayOf(), 141),
                    sourceKey
                )
            }

            4 -> {
                val sourceKey = owner.args.sourceKey
                AdEventReporter.reportEvent(
                    ByteStringDecoder.decode(byteArrayOf(), 82),
                    ByteStringDecoder.decode(byteArrayOf(), 255),
                    sourceKey
                )
            }

            6 -> {
                val sourceKey = owner.args.sourceKey
                AdEventReporter.reportEvent(
                    ByteStringDecoder.decode(byteArrayOf(), 54),
                    ByteStringDecoder.decode(byteArrayOf(), 34),
                    sourceKey
                )
            }

            7 -> {
                val sourceKey = owner.args.sourceKey
                AdEventReporter.reportEvent(
                    ByteDecoder.decode(byteArrayOf(), 173),
                    ByteDecoder.decode(byteArrayOf(), 111),
                    sourceKey
                )
            }
        }
        // Runs after the when, so every status reaches the wrapped callback, including ones with
        // no branch.
        callback.accept(entry.status)
    }
}
