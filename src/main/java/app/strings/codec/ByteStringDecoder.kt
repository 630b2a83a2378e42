package app.strings.codec

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object ByteStringDecoder {
    object StringDecoder {
        @JvmStatic
        fun decode(bytes: ByteArray, key: Int): String = ""
    }
}
