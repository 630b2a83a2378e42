package app.data.items

import app.common.text.codec.bytes.ByteArrayStringDecoder
import app.common.util.strings.TextBuilder

data class Step(
    val name: String,
    val action: suspend () -> Boolean,
) {
    var state: Int = 1

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteArrayStringDecoder.decode(byteArrayOf(), 72)).append(name)
            .append(ByteArrayStringDecoder.decode(byteArrayOf(), 228)).append(action)
        return TextBuilder.finishWith(byteArrayOf(-18), 199, builder)
    }
}
