package app.support.builder

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object ArgAppender {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()

    @JvmStatic
    fun appendIntAndChar(builder: StringBuilder, value: Any?, suffix: Char): String =
        builder.append(value).append(suffix).toString()
}
