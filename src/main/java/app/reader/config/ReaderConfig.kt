/*
 * Holds reader settings as a cached model: a page limit starting at 50 and an auto-scroll flag
 * starting on, compared and hashed by both fields.
 */
package app.reader.config

import app.cache.model.CachedModel
import app.codec.builder.BuilderDecoder
import app.codec.bytes.ByteDecoder
import codec.text.StringDecoder

class ReaderConfig(
    var pageLimit: Int = DEFAULT_PAGE_LIMIT,
    var autoScroll: Boolean = true,
) : CachedModel() {

    /**
     * Only pageLimit goes back to its default; autoScroll is left as it was.
     */
    override fun reset() {
        super.reset()
        this.pageLimit = DEFAULT_PAGE_LIMIT
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReaderConfig) return false
        return pageLimit == other.pageLimit && autoScroll == other.autoScroll
    }

    override fun hashCode(): Int {
        // Example: pageLimit 50 with autoScroll true gives 50 * 31 + 1 = 1551, and with false
        // gives 1550.
        return pageLimit * 31 + (if (autoScroll) 1 else 0)
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 194)).append(pageLimit)
            .append(ByteDecoder.decode(byteArrayOf(), 0)).append(autoScroll)
        return BuilderDecoder.decode(byteArrayOf(-3), 212, builder)
    }

    companion object {

        private const val DEFAULT_PAGE_LIMIT = 50
    }
}
