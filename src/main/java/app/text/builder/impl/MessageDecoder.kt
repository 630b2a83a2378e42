package app.text.builder.impl

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object MessageDecoder {
    @JvmStatic
    fun appendSuffix(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()

    @JvmStatic
    fun appendTrailer(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
}
