package app.strings.outline.support

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object StringOutline {
    @JvmStatic
    fun build(builder: StringBuilder, value: Any?, suffix: Char): String =
        builder.append(value).append(suffix).toString()

    @JvmStatic
    fun decodeAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
}
