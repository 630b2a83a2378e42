package app.core.model.labels

import app.feed.model.FeedItem
import strings.decoding.StringDecoder

object LabelUtils {
    // Runs the string decoder once when the object is loaded; the result is discarded.
    init {
        StringDecoder.decode(byteArrayOf(), 104)
    }

    @JvmStatic
    fun displayLabel(item: FeedItem): String? {
        val author = item.author
        return if (author.isNullOrEmpty()) item.summary else item.author
    }
}
