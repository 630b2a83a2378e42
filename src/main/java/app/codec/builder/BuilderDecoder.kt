package app.codec.builder

// Stand-in for a string decoder: returns the given bytes undecoded.
object BuilderDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
}
