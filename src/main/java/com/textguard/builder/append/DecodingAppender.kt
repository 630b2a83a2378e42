package com.textguard.builder.append

// Stand-in for a string decoder: returns the given bytes undecoded.
object DecodingAppender {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
}
