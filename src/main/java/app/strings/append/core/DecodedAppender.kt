package app.strings.append.core

// Stand-in for a string decoder: returns the given bytes undecoded.
object DecodedAppender {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
}
