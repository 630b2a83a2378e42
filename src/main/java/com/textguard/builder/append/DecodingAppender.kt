package com.textguard.builder.append

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object DecodingAppender {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
}
