package app.strings

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object EncodedStrings {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = ""
}
