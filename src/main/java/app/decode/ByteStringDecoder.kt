package app.decode

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object ByteStringDecoder {
    object StringDecoder {
        object ByteArrayStringDecoder {
            @JvmStatic
            fun decode(bytes: ByteArray, key: Int): String = ""
        }
    }
}
