package app.lazy

// Stand-in for a string decoder: returns the given bytes undecoded.
object StringDecoder {
    @JvmStatic
    fun decodeA(bytes: ByteArray, key: Int): String = String(bytes)
}
