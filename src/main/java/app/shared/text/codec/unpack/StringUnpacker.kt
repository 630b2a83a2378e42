package app.shared.text.codec.unpack

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object StringUnpacker {
    @JvmStatic
    fun unpack(bytes: ByteArray, key: Int): String = ""
}
