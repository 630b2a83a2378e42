package app.strings.charset.codec

import java.nio.charset.Charset

// Stand-in for a string decoder: returns the given bytes undecoded.
object CharsetStringDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int, target: ByteArray, charset: Charset): String = String(target, charset)
}
