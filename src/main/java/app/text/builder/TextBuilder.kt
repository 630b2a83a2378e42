package app.text.builder

import java.nio.charset.Charset

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object TextBuilder {
    @JvmStatic
    fun build(bytes: ByteArray, key: Int, target: ByteArray, charset: Charset): String = ""
}
