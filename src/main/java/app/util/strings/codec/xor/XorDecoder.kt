package app.util.strings.codec.xor

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object XorDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = ""
}
