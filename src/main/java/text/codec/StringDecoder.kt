package text.codec

// Stand-in for a string decoder: returns the given bytes undecoded.
object StringDecoder {
    @JvmStatic
    fun decode(byteArray: ByteArray, key: Int): String = String(byteArray)
}
