package core.util.text.codec.bytes

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object BytesDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = ""
}
