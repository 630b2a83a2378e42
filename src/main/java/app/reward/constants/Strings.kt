/*
 * Performs twenty-nine decode calls in a fixed order: nine through StringDecoder and twenty
 * through ByteArrayStringDecoder. The object exposes no members, so touching it has no effect
 * beyond those calls and whatever the decoders themselves do.
 */
package app.reward.constants

import app.util.decode.bytes.impl.ByteArrayStringDecoder
import codec.strings.StringDecoder

/**
 * 类加载时依次解码一组字符串，结果不保留。
 */
object Strings {
    /**
     * Kotlin runs this block once, when the object is first accessed; if any call throws,
     * initialization fails and later accesses to Strings fail as well.
     */
    init {
        ByteArrayStringDecoder.decode(byteArrayOf(), 180)
        ByteArrayStringDecoder.decode(byteArrayOf(), 202)
        ByteArrayStringDecoder.decode(byteArrayOf(), 137)
        StringDecoder.decode(byteArrayOf(), 99)
        ByteArrayStringDecoder.decode(byteArrayOf(), 133)
        ByteArrayStringDecoder.decode(byteArrayOf(), 221)
        ByteArrayStringDecoder.decode(byteArrayOf(), 42)
        ByteArrayStringDecoder.decode(byteArrayOf(), 107)
        ByteArrayStringDecoder.decode(byteArrayOf(), 210)
        ByteArrayStringDecoder.decode(byteArrayOf(), 82)
        StringDecoder.decode(byteArrayOf(), 12)
        ByteArrayStringDecoder.decode(byteArrayOf(), 227)
        ByteArrayStringDecoder.decode(byteArrayOf(), 205)
        ByteArrayStringDecoder.decode(byteArrayOf(), 130)
        ByteArrayStringDecoder.decode(byteArrayOf(), 4)
        ByteArrayStringDecoder.decode(byteArrayOf(), 172)
        StringDecoder.decode(byteArrayOf(), 114)
        ByteArrayStringDecoder.decode(byteArrayOf(), 36)
        StringDecoder.decode(byteArrayOf(), 228)
        ByteArrayStringDecoder.decode(byteArrayOf(), 181)
        StringDecoder.decode(byteArrayOf(), 190)
        StringDecoder.decode(byteArrayOf(), 162)
        StringDecoder.decode(byteArrayOf(), 80)
        StringDecoder.decode(byteArrayOf(), 165)
        ByteArrayStringDecoder.decode(byteArrayOf(), 153)
        ByteArrayStringDecoder.decode(byteArrayOf(), 127)
        ByteArrayStringDecoder.decode(byteArrayOf(), 239)
        StringDecoder.decode(byteArrayOf(), 111)
        ByteArrayStringDecoder.decode(byteArrayOf(), 213)
    }
}
