package support.codec.secondary.strings

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object BuilderStrings {
    @JvmStatic
    fun appendWith(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(value).toString()
}
