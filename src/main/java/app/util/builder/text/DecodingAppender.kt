package app.util.builder.text

// Stand-in for a string decoder: returns the given bytes undecoded.
object DecodingAppender {
    @JvmStatic
    fun appendLabelAndValue(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(String(bytes)).append(value).toString()

    @JvmStatic
    fun appendSeparatorAndValue(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(String(bytes)).append(value).toString()
}
