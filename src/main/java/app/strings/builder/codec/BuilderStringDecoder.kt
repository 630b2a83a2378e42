package app.strings.builder.codec

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object BuilderStringDecoder {
    @JvmStatic
    fun appendAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()

    @JvmStatic
    fun decodeAppend(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
}
