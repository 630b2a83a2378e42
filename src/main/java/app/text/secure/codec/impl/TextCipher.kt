package app.text.secure.codec.impl

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object TextCipher {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = ""
}
