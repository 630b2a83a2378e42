package oO0OOoOo.o0oOOooO.oOOO00oo.o0O0oo00.o0O0oo00

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object o0O0oo00 {
    @JvmStatic
    fun o0O0oo00(bytes: ByteArray, key: Int): String = ""
}
