package app.text.builder.core

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object TextBuilder {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(value).toString()

    @JvmStatic
    fun finishDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()

    @JvmStatic
    fun start(value: Any?): StringBuilder = StringBuilder().append(value)
}
