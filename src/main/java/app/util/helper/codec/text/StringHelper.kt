package app.util.helper.codec.text

import java.nio.charset.Charset

// Stand-in for a string decoder: returns the given bytes undecoded.
object StringHelper {
    @JvmStatic
    fun decodeToString(bytes: ByteArray, key: Int, target: ByteArray, charset: Charset): String = String(target, charset)
}
