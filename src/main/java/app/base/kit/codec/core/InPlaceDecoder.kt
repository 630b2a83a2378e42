package app.base.kit.codec.core

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object InPlaceDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = ""
}
