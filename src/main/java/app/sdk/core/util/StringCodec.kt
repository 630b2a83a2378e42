package app.sdk.core.util

import app.common.json.JsonUtil
import app.share.core.ui.message.payload.ShareMessage

/** A news item as one line of JSON in the news cache file, and back. */
object StringCodec {
    fun encode(item: ShareMessage): String = JsonUtil.getGson().toJson(item)

    fun decode(line: String): ShareMessage = JsonUtil.getGson().fromJson(line, ShareMessage::class.java)
}
