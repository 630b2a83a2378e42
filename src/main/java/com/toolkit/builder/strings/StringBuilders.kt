package com.toolkit.builder.strings

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object StringBuilders {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()

    @JvmStatic
    fun withChar(text: Any?, suffix: Char): StringBuilder = StringBuilder().append(text).append(suffix)
}
