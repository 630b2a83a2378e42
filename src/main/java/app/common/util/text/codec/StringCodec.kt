package app.common.util.text.codec

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object StringCodec {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = ""
}
