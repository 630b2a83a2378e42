package app.util.text.builder

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object TextBuilder {
    @JvmStatic
    fun appendDecodedInt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(value).toString()

    @JvmStatic
    fun toDecodedString(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
}
