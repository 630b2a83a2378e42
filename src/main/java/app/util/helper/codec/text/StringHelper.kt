package app.util.helper.codec.text

import java.nio.charset.Charset

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object StringHelper {
    @JvmStatic
    fun decodeToString(bytes: ByteArray, key: Int, target: ByteArray, charset: Charset): String = ""
}
