package app.strings.builder.append

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object ArgAppender {
    @JvmStatic
    fun decodeInto(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(value).toString()
}
