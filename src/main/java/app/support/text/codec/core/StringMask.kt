package app.support.text.codec.core

// Stand-in for a string decoder: returns the given bytes undecoded.
object StringMask {
    @JvmStatic
    fun unmask(bytes: ByteArray, key: Int): String = String(bytes)
}
