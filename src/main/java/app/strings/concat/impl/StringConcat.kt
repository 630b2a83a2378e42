package app.strings.concat.impl

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object StringConcat {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(value).toString()

    @JvmStatic
    fun builderOf(value: Any?): StringBuilder = StringBuilder().append(value)

    @JvmStatic
    fun joinDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(value).toString()
}
