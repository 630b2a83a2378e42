package app.strings.keyed.codec

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object KeyedStringDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = ""
}
