package com.toolkit.builder.strings

// Stand-in for a string decoder: returns the given bytes undecoded.
object StringBuilders {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()

    @JvmStatic
    fun withChar(text: Any?, suffix: Char): StringBuilder = StringBuilder().append(text).append(suffix)
}
