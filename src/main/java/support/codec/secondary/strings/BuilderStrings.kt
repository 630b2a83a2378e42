package support.codec.secondary.strings

// Stand-in for a string decoder: returns the given bytes undecoded.
object BuilderStrings {
    @JvmStatic
    fun appendWith(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(String(bytes)).append(value).toString()
}
