package app.util.format.strings

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object TextBuilder {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(value).toString()
}
