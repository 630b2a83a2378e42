package common.text

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object ByteArrayHelper {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = ""
}
