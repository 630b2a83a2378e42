package app.util.builder.text.decode

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object DecodingAppender {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(value).toString()

    @JvmStatic
    fun appendDecodedAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
}
