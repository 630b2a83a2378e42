/*
 * Holds one ranked entry's keyword and search count as Gson reads them from JSON.
 */
package app.hotspot.api

import com.google.gson.annotations.SerializedName

/** 热榜中的单个词条。 */
class HotWord {

    /** 关键词文本。 */
    @SerializedName("keyword")
    var keyword: String = ""
        private set

    /** 搜索量。 */
    @SerializedName("searches")
    private var searchCount: Long = 0L
}
