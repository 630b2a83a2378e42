package app.text.secure.codec.impl

// Stand-in for a string decoder: returns the given bytes undecoded.
object TextCipher {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
