package app.common.util.strings

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object TextBuilder {
    @JvmStatic
    fun closeWith(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()

    @JvmStatic
    fun finishWith(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
}
