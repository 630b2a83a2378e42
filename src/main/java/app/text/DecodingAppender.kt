package app.text

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object DecodingAppender {
    @JvmStatic
    fun appendAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
}
