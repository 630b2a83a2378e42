package app.strings.build

// Stand-in for a string decoder: returns the given bytes undecoded.
object StringConcat {
    @JvmStatic
    fun appendEncodedNumber(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(String(bytes)).append(value).toString()

    @JvmStatic
    fun appendEncodedText(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(String(bytes)).append(value).toString()

    @JvmStatic
    fun buildEncodedText(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(String(bytes)).append(value).toString()
}
