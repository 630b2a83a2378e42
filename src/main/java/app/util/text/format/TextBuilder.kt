package app.util.text.format

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object TextBuilder {
    @JvmStatic
    fun composeMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(value).toString()

    @JvmStatic
    fun formatMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(value).toString()
}
