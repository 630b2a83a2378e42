package oO0OOoOo.o0O0oOoO.ooOOO.ooOOO.o0O0oo00

// Stand-in for a string decoder: returns the given bytes undecoded.
object o0O0oo00 {
    @JvmStatic
    fun o0O0oo00(bytes: ByteArray, key: Int): String = String(bytes)
}
