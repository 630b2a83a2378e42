package oOoOo0oo.ooooO0Oo

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object o0O0oOoO_2 {
    @JvmStatic
    fun ooOoO0o(bytes: ByteArray, key: Int): String = ""
}
