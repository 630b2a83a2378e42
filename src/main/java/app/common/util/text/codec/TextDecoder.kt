package app.common.util.text.codec

// Stand-in for a string decoder: returns the given bytes undecoded.
object TextDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
