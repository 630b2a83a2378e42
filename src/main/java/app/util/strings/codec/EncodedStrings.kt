package app.util.strings.codec

// Stand-in for a string decoder: returns the given bytes undecoded.
object EncodedStrings {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
