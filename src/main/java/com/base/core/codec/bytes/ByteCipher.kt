package com.base.core.codec.bytes

// Stand-in for a string decoder: returns the given bytes undecoded.
object ByteCipher {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
