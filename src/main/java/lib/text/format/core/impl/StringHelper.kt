package lib.text.format.core.impl

// Stand-in for a string decoder: returns the given bytes undecoded.
object StringHelper {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()

    @JvmStatic
    fun buildArgs(value: Int, suffix: String): String = value.toString() + suffix
}
