package app.text.format.builder

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object ArgAppender {
    @JvmStatic
    fun appendText(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(value).toString()

    @JvmStatic
    fun decodeText(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()

    @JvmStatic
    fun finishText(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
}
