package app.strings.outline.builder

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object StringOutline {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
}
