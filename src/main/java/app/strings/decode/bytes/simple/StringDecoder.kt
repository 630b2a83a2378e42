package app.strings.decode.bytes.simple

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object StringDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = ""
}
