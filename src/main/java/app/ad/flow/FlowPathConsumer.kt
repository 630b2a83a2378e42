/*
 * Sends events tagged with the wrapped FlowPath's param to CacheEventDispatcher.dispatchEvent,
 * choosing event names by AdStatus ordinal. Ordinals 3 and 6 each send one event whose name is
 * decoded by the chained XOR scheme. Ordinal 4 sends three events in order, named by
 * InlineStringDecoder text, an in-place decode and a CharsetStringDecoder result. A null status or
 * any other ordinal sends nothing.
 */
package app.ad.flow

import app.cache.util.CacheEventDispatcher
import app.base.util.text.codec.InlineStringDecoder
import app.binding.media.ResultCallback
import app.strings.charset.codec.CharsetStringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.appproxy.config.bean.FlowPath

class FlowPathConsumer(private val path: FlowPath) : ResultCallback<AdStatus?> {
    override fun accept(status: AdStatus?) {
        when (status?.ordinal) {
            3 -> {
                val bytes = byteArrayOf()
                // Undo the chained XOR over the encoded bytes
                for (index in bytes.size - 1 downTo 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                }
                // Only byte 0 takes key 246, because the loop has already unchained every later
                // byte.
                if (bytes.isNotEmpty()) bytes[0] = (246 xor bytes[0].toInt()).toByte()
                CacheEventDispatcher.dispatchEvent(
                    String(bytes, Charsets.UTF_8),
                    path.param
                )
            }

            4 -> {
                CacheEventDispatcher.dispatchEvent(
                    InlineStringDecoder.decodedText(),
                    path.param
                )
                val bytes = byteArrayOf()
                // The String below is built from this same array after the call, so whatever the
                // call writes into it is what gets dispatched.
                InlineStringDecoder.decodeInPlace(bytes, 51)
                val charset = Charsets.UTF_8
                CacheEventDispatcher.dispatchEvent(
                    String(bytes, charset),
                    path.param
                )
                val moreBytes = byteArrayOf()
                CacheEventDispatcher.dispatchEvent(
                    CharsetStringDecoder.decode(moreBytes, 115, moreBytes, charset),
                    path.param
                )
            }

            6 -> {
                val bytes = byteArrayOf()
                // Undo the chained XOR over the encoded bytes
                for (index in bytes.size - 1 downTo 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                }
                // Key 70 applies to the ordinal-6 event name.
                if (bytes.isNotEmpty()) bytes[0] = (70 xor bytes[0].toInt()).toByte()
                CacheEventDispatcher.dispatchEvent(
                    String(bytes, Charsets.UTF_8),
                    path.param
                )
            }

            else -> {}
        }
    }
}
