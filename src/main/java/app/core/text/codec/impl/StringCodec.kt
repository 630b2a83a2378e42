package app.core.text.codec.impl

// Stand-in for a string decoder: returns the given bytes undecoded.
object StringCodec {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
