package app.shared.text.codec.unpack

// Stand-in for a string decoder: returns the given bytes undecoded.
object StringUnpacker {
    @JvmStatic
    fun unpack(bytes: ByteArray, key: Int): String = String(bytes)
}
