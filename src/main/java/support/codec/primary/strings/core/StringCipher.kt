package support.codec.primary.strings.core

// Stand-in for a string decoder: returns the given bytes undecoded.
object StringCipher {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
