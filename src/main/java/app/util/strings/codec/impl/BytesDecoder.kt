package app.util.strings.codec.impl

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object BytesDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = ""
}
