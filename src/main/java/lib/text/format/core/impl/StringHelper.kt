package lib.text.format.core.impl

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object StringHelper {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()

    @JvmStatic
    fun buildArgs(value: Int, suffix: String): String = value.toString() + suffix
}
