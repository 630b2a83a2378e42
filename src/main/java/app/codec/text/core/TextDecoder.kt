package app.codec.text.core

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object TextDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = ""
}
