package app.text.decoder

// Stand-in for a string decoder: returns the given bytes undecoded.
object ByteArrayStringDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
