package app.base.core.security.codec

// Stand-in for a string decoder: returns the given bytes undecoded.
object BytesCipher {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
