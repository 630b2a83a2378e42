package app.base.util.text.codec

// Stand-in for a string decoder: returns the given bytes undecoded.
object InlineStringDecoder {
    @JvmStatic
    fun decodeInPlace(bytes: ByteArray, key: Int): String = String(bytes)

    @JvmStatic
    fun decodedText(): String = String(ByteArray(0))
}
