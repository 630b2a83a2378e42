package oOoOo0oo.ooooO0Oo

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object StringDecoder {
    @JvmStatic
    fun ooOoO0o(bytes: ByteArray, key: Int): String = ""
}
