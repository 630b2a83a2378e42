package core.util.text.codec.bytes

// Stand-in for a string decoder: returns the given bytes undecoded.
object BytesDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
