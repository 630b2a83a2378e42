package app.lazy

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object StringDecoder {
    @JvmStatic
    fun decodeA(bytes: ByteArray, key: Int): String = ""
}
