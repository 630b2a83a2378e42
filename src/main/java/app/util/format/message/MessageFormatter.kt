package app.util.format.message

// Stand-in for a string decoder: returns the given bytes undecoded.
object MessageFormatter {
    @JvmStatic
    fun concatMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(String(bytes)).append(value).toString()

    @JvmStatic
    fun joinMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(String(bytes)).append(value).toString()
}
