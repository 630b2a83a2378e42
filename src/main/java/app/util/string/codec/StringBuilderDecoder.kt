package app.util.string.codec

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object StringBuilderDecoder {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
}
