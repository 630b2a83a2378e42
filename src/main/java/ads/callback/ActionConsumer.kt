/*
 * Handles an ad entry result in the popup scene: it logs the entry under the given tag, tracks an
 * event for a few statuses using the presenter's current log tag, then passes the entry's status
 * to the next callback.
 */
package ads.callback

import protect.strings.StringDecoder
import ad.view.info.AdEntry
import app.binding.media.ResultCallback
import app.common.text.codec.bytes.ByteArrayStringDecoder
import app.common.util.strings.TextBuilder
import app.scenes.impl.ui.popup.logging.core.PopupLogger

class ActionConsumer<T>(
    val presenter: PopupScenesViewModel,
    val tag: String,
    val next: ResultCallback<Any?>,
) : ResultCallback<Any?> {
    override fun accept(result: Any?) {
        // The cast throws if the result is null or not an AdEntry, so nothing is logged or
        // forwarded in that case.
        val data = result as AdEntry<*>
        val logger = PopupLogger.getLogger()
        val message = StringBuilder().append(PopupScenesViewModel.TAG).append(' ')
        // Decodes the inline message bytes in place.
        val bytes = byteArrayOf()
        // Walking from the end keeps each byte's predecessor unchanged until it is used; with an
        // empty array the loop does not run.
        var i = bytes.size - 1
        while (i >= 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            i--
        }
        // The guard avoids indexing into an empty array.
        if (bytes.isNotEmpty()) bytes[0] = (0xE8 xor bytes[0].toInt()).toByte()
        logger.log(
            message.append(String(bytes, Charsets.UTF_8)).append(tag)
                .append(StringDecoder.decode(byteArrayOf(), 165))
                .append(data).toString()
        )
        // Only some entry states report an event.
        when (data.status.ordinal) {
            3 -> {
                val logTag = presenter.state.logTag
                TextBuilder.trackEvent(
                    StringDecoder.decode(byteArrayOf(), 62),
                    ByteArrayStringDecoder.decode(byteArrayOf(), 217),
                    logTag,
                )
            }
            4 -> {
                val logTag = presenter.state.logTag
                TextBuilder.trackEvent(
                    ByteArrayStringDecoder.decode(byteArrayOf(), 37),
                    ByteArrayStringDecoder.decode(byteArrayOf(), 152),
                    logTag,
                )
            }
            6 -> {
                val logTag = presenter.state.logTag
                TextBuilder.trackEvent(
                    StringDecoder.decode(byteArrayOf(), 228),
                    ByteArrayStringDecoder.decode(byteArrayOf(), 133),
                    logTag,
                )
            }
            7 -> {
                val logTag = presenter.state.logTag
                TextBuilder.trackEvent(
                    ByteArrayStringDecoder.decode(byteArrayOf(), 75),
                    ByteArrayStringDecoder.decode(byteArrayOf(), 82),
                    logTag,
                )
            }
        }
        // Runs for every status, after logging and any tracking, and forwards only the status
        // rather than the whole entry.
        next.accept(data.status)
    }
}
