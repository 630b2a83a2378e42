package com.strings.codec.core.bytes

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object ByteArrayStringDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = ""
}
