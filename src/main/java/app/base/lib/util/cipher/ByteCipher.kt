package app.base.lib.util.cipher

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object ByteCipher {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = ""
}
