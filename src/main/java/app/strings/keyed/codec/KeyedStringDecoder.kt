package app.strings.keyed.codec

// Stand-in for a string decoder: returns the given bytes undecoded.
object KeyedStringDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
