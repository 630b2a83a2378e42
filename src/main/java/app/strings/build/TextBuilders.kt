package app.strings.build

// Stand-in for a string decoder: returns the given bytes undecoded.
object TextBuilders {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()

    @JvmStatic
    fun create(value: Any?): StringBuilder = StringBuilder().append(value)
}
