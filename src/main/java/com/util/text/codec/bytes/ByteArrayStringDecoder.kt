package com.util.text.codec.bytes

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object ByteArrayStringDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = ""
}
