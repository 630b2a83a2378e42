package app.text.format.core

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object StringAppender {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(value).toString()
}
