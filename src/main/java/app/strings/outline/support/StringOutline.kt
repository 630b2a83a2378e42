package app.strings.outline.support

// Stand-in for a string decoder: returns the given bytes undecoded.
object StringOutline {
    @JvmStatic
    fun build(builder: StringBuilder, value: Any?, suffix: Char): String =
        builder.append(value).append(suffix).toString()

    @JvmStatic
    fun decodeAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
}
