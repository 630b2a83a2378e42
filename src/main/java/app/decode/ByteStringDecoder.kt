package app.decode

// Stand-in for a string decoder: returns the given bytes undecoded.
object ByteStringDecoder {
    object StringDecoder {
        object ByteArrayStringDecoder {
            @JvmStatic
            fun decode(bytes: ByteArray, key: Int): String = String(bytes)
        }
    }
}
