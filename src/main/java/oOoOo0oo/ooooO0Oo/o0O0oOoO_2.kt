package oOoOo0oo.ooooO0Oo

// Stand-in for a string decoder: returns the given bytes undecoded.
object o0O0oOoO_2 {
    @JvmStatic
    fun ooOoO0o(bytes: ByteArray, key: Int): String = String(bytes)
}
