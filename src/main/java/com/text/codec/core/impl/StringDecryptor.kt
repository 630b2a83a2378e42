package com.text.codec.core.impl

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object StringDecryptor {
    @JvmStatic
    fun decrypt(bytes: ByteArray, key: Int): String = ""
}
