package oOoOo0oo.ooooO0Oo

// Stand-in for a string decoder: returns the given bytes undecoded.
object StringDecoder {
    @JvmStatic
    fun ooOoO0o(bytes: ByteArray, key: Int): String = String(bytes)
}
