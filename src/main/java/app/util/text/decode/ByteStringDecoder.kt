package app.util.text.decode

// Stand-in for a string decoder: returns the given bytes undecoded.
object ByteStringDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
