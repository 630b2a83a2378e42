package guard.strings

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object ByteArrayStringDecoder {
    @JvmStatic
    fun decodeString(bytes: ByteArray, key: Int): String = ""
}
