package app.security.strings.decoder

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object ByteStringDecoder {
    @JvmStatic
    fun decodeToString(bytes: ByteArray, key: Int): String = ""
}
