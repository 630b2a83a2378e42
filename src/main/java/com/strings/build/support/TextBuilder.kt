package com.strings.build.support

import java.nio.charset.Charset

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object TextBuilder {
    @JvmStatic
    fun decodeAppendInt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(value).toString()

    @JvmStatic
    fun decodeAppendString(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(value).toString()

    @JvmStatic
    fun decodeToString(bytes: ByteArray, key: Int, target: ByteArray, charset: Charset): String = ""
}
