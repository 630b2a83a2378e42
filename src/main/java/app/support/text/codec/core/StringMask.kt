package app.support.text.codec.core

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object StringMask {
    @JvmStatic
    fun unmask(bytes: ByteArray, key: Int): String = ""
}
