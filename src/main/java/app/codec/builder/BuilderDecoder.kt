package app.codec.builder

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object BuilderDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
}
