package stringcodec.runtime

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object StringCipher {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = ""
}
