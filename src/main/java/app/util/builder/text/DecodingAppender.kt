package app.util.builder.text

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object DecodingAppender {
    @JvmStatic
    fun appendLabelAndValue(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(value).toString()

    @JvmStatic
    fun appendSeparatorAndValue(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(value).toString()
}
