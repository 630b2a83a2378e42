package app.text.codec.crypt.bytes

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object ByteDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = ""
}
