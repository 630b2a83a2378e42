/*
 * Holds one feed entry as a data class. Its generated equals, hashCode and copy cover all ten
 * constructor properties, and its toString is overridden to print every field with a label.
 */
package app.feed.model

import app.support.builder.ArgAppender
import app.support.text.ByteStringDecoder
import util.strings.StringDecoder

/**
 * summary and author are var, so they can be reassigned after construction, and equals and
 * hashCode then use the new values. id defaults to 0 and category to an empty string.
 */
data class FeedItem(
    val id: Long? = 0, val title: String?, val link: String?, val width: Int?, val height: Int?,
    val imageUrl: String?, var summary: String?, var author: String? = StringDecoder.decode(byteArrayOf(), 153), val count: Int?,
    val category: String? = ""
) {
    override fun toString(): String {
        // Each field is appended after its own decoded label, and null fields print as the text
        // null. The finished builder is passed to ArgAppender, and its result is returned.
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 104)).append(id)
            .append(ByteStringDecoder.decode(byteArrayOf(), 114)).append(title)
            .append(StringDecoder.decode(byteArrayOf(), 166)).append(link)
            .append(StringDecoder.decode(byteArrayOf(), 171)).append(width)
            .append(StringDecoder.decode(byteArrayOf(), 227)).append(height)
            .append(ByteStringDecoder.decode(byteArrayOf(), 57)).append(imageUrl)
            .append(ByteStringDecoder.decode(byteArrayOf(), 7)).append(summary)
            .append(StringDecoder.decode(byteArrayOf(), 255)).append(author)
            .append(ByteStringDecoder.decode(byteArrayOf(), 57)).append(count)
            .append(ByteStringDecoder.decode(byteArrayOf(), 152)).append(category)
        return ArgAppender.appendDecoded(byteArrayOf(), 102, builder)
    }
}
