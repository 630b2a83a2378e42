package app.strings.build

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object TextBuilders {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()

    @JvmStatic
    fun create(value: Any?): StringBuilder = StringBuilder().append(value)
}
