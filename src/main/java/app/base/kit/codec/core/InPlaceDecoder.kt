package app.base.kit.codec.core

// Stand-in for a string decoder: returns the given bytes undecoded.
object InPlaceDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
