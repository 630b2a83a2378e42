/*
 * Gson fills the word list from the topwords field; it stays null if absent.
 */
package app.hotspot.api

import com.google.gson.annotations.SerializedName

/** 热榜返回的核心数据。 */
class HotspotPayload {

    /** 实时热榜：关键词 + 搜索量。 */
    @SerializedName("topwords")
    var topWords: List<HotWord>? = null
        private set
}
