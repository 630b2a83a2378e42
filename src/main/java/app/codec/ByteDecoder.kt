package app.codec

// Stand-in for a string decoder: returns the given bytes undecoded.
object ByteDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
