package app.strings.builder.support

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object BuilderStrings {
    @JvmStatic
    fun appendWithValue(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(value).toString()

    @JvmStatic
    fun completeString(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()

    @JvmStatic
    fun finishString(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
}
