/*
 * Holds a timestamp and an index as a value, with a nullable tag that can be set later, and
 * formats both values as a string.
 */
package app.data.items

import protect.strings.StringDecoder
import app.common.text.codec.bytes.ByteArrayStringDecoder
import app.common.util.strings.TextBuilder

data class TimedValue(
    val timestamp: Long,
    val index: Int,
) {
    /**
     * It is declared in the class body, so equals, hashCode and copy ignore it.
     */
    var tag: Int? = null

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 64)).append(timestamp)
            .append(ByteArrayStringDecoder.decode(byteArrayOf(), 224)).append(index)
        return TextBuilder.closeWith(byteArrayOf(), 206, builder)
    }
}
