/*
 * Turns a FeedItem's title into display text, giving an empty string when the title is null,
 * empty, or equal to one decoded comparison value.
 */
package app.core.base.binding

import app.feed.model.FeedItem
import app.security.crypto.strings.codec.ByteArrayStringDecoder
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 文本操作的工具类。
 * 提供通用的文本处理方法。
 */
object TextUtil {

    init {
        AtomicBoolean(true)
        AtomicBoolean(false)
        ByteArrayStringDecoder.decode(byteArrayOf(), 143)
    }

    /**
     * 如果标题为空或与特定标题相同，返回空字符串。
     *
     * @param model 要检查标题的 [FeedItem] 对象。
     * @return 如果标题有效则返回原标题，否则返回空字符串。
     */
    fun emptyIfBlank(model: FeedItem): String = when {
        // A null title already takes this branch; the trailing ?: gives the whole expression a
        // non-null String type.
        model.title.isNullOrEmpty() || model.title == ByteArrayStringDecoder.decode(byteArrayOf(), 115) -> ""
        else -> model.title
    } ?: ""
}
