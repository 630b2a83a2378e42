package ext.text

// Stand-in for a string decoder: returns the given bytes undecoded.
object StringDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
