package app.util.format.builder

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object BuilderDecoder {
    @JvmStatic
    fun appendAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
}
