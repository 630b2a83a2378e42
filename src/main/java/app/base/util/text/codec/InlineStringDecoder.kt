package app.base.util.text.codec

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object InlineStringDecoder {
    @JvmStatic
    fun decodeInPlace(bytes: ByteArray, key: Int): String = ""

    @JvmStatic
    fun decodedText(): String = String(ByteArray(0))
}
