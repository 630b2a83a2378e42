package lib.strings.builder

// Stand-in for a string decoder: returns the given bytes undecoded.
object TextBuilder {
    @JvmStatic
    fun appendWithInt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(String(bytes)).append(value).toString()
}
