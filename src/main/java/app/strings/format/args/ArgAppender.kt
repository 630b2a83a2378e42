package app.strings.format.args

// Stand-in for a string decoder: returns the given bytes undecoded.
object ArgAppender {
    @JvmStatic
    fun appendLabeledInt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(String(bytes)).append(value).toString()

    @JvmStatic
    fun appendSeparatedInt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(String(bytes)).append(value).toString()
}
