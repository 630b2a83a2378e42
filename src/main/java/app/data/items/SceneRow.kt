package app.data.items

import kotlin.collections.List
import protect.strings.StringDecoder
import app.common.text.codec.bytes.ByteArrayStringDecoder
import app.common.util.strings.TextBuilder

data class SceneRow(
    val title: String,
    val subtitle: String,
    val items: List<Step>?,
) {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 117)).append(title)
            .append(StringDecoder.decode(byteArrayOf(), 179)).append(subtitle)
            .append(ByteArrayStringDecoder.decode(byteArrayOf(), 207)).append(items)
        return TextBuilder.finishWith(byteArrayOf(-124), 173, builder)
    }
}
