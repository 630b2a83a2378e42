package app.text.format.builder

// Stand-in for a string decoder: returns the given bytes undecoded.
object StringBuilderDecoder {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
}
