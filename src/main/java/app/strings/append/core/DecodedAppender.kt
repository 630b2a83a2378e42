package app.strings.append.core

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object DecodedAppender {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
}
