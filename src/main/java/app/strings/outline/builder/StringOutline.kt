package app.strings.outline.builder

// Stand-in for a string decoder: returns the given bytes undecoded.
object StringOutline {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
}
