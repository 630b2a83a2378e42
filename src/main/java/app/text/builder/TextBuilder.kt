package app.text.builder

import java.nio.charset.Charset

// Stand-in for a string decoder: returns the given bytes undecoded.
object TextBuilder {
    @JvmStatic
    fun build(bytes: ByteArray, key: Int, target: ByteArray, charset: Charset): String = String(target, charset)
}
