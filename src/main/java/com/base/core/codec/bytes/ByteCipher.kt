package com.base.core.codec.bytes

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object ByteCipher {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = ""
}
