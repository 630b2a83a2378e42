package oO0OOoOo.o0oOOooO.oOOO00oo.o0O0oo00.o0O0oo00

// Stand-in for a string decoder: returns the given bytes undecoded.
object o0O0oo00 {
    @JvmStatic
    fun o0O0oo00(bytes: ByteArray, key: Int): String = String(bytes)
}
