package app.util

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object ByteStringDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = ""
}
