package app.util.strings.codec.xor

// Stand-in for a string decoder: returns the given bytes undecoded.
object XorDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
