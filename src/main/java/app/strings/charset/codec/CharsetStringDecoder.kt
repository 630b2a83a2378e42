package app.strings.charset.codec

import java.nio.charset.Charset

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object CharsetStringDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int, target: ByteArray, charset: Charset): String = ""
}
