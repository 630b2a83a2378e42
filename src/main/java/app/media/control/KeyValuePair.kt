/*
 * Pairs a key with a nullable value; toString builds text from decoded labels and both fields,
 * then hands the builder to ArgAppender.finish for the result.
 */
package app.media.control

import app.text.decode.core.ByteStringDecoder
import app.text.format.core.ArgAppender
import common.text.StringDecoder

data class KeyValuePair(
    val key: String,
    val value: String?
) {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 201)).append(key)
            .append(ByteStringDecoder.decode(byteArrayOf(), 143)).append(value)
        return ArgAppender.finish(byteArrayOf(-127), 168, builder)
    }
}
