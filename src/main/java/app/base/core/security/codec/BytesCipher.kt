package app.base.core.security.codec

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object BytesCipher {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = ""
}
