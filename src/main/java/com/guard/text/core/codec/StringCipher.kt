package com.guard.text.core.codec

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object StringCipher {
    @JvmStatic
    fun decrypt(bytes: ByteArray, key: Int): String = ""
}
