package text.codec

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object StringDecoder {
    @JvmStatic
    fun decode(byteArray: ByteArray, key: Int): String = ""
}
