/*
 * Wraps one AdConfig and renders its id and slot strings as a single line of text, with decoded
 * labels between them. Every label is decoded again on each toString call, and nothing is cached.
 */
package ad.config.model

import app.support.strings.codec.ByteArrayStringDecoder
import lib.text.StringDecoder

class AdConfigInfo(
    @JvmField
    val config: AdConfig
) {
    /**
     * The output order is appId, code, appKey, listMsg, slot1, slot2, videoBack, videoBase and
     * relatedMsg. Literal commas come after listMsg and after slot2, and ')' closes the text.
     */
    override fun toString(): String = buildString {
        append(ByteArrayStringDecoder.decode(byteArrayOf(), 236))
        append(config.appId.orEmpty())
        append(StringDecoder.decode(byteArrayOf(), 47))
        append(config.code.orEmpty())
        append(ByteArrayStringDecoder.decode(byteArrayOf(), 2))
        append(config.appKey.orEmpty())
        append(StringDecoder.decode(byteArrayOf(), 77))
        append(config.listMsg.orEmpty())
        append(',')
        append(StringDecoder.decode(byteArrayOf(), 247))
        append(config.slot1.orEmpty())
        append(StringDecoder.decode(byteArrayOf(), 242))
        append(config.slot2.orEmpty())
        append(',')
        append(ByteArrayStringDecoder.decode(byteArrayOf(), 141))
        append(config.videoBack.orEmpty())
        append(StringDecoder.decode(byteArrayOf(), 28))
        append(config.videoBase.orEmpty())
        append(ByteArrayStringDecoder.decode(byteArrayOf(), 52))
        append(config.relatedMsg.orEmpty())
        append(')')
    }
}
