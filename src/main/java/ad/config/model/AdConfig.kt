/*
 * Holds the ad settings read from serialized keys: two optional provider app-id holders, an SDK
 * type string, four news-ad options and a group of id and slot strings. The news-ad options are
 * stored as raw strings and are parsed to numbers only when read, with a fixed fallback for each.
 * Several defaults and all text labels come from decoder calls, so reading these values runs
 * decoding work. The two SDK-type flags compare the mutable sdkType each time they are read, so a
 * later assignment changes their result.
 */
package ad.config.model

import app.share.core.ui.message.payload.ShareConfig
import com.google.gson.annotations.SerializedName
import app.support.strings.codec.ByteArrayStringDecoder
import lib.text.StringDecoder

class AdConfig(
    @SerializedName("tt")
    private val ttSdkConfig: ShareConfig.AppIdHolder? = null,
    @SerializedName("baidu")
    val baiduSdkConfig: ShareConfig.AppIdProvider? = null,
    @SerializedName("sdkType")
    var sdkType: String = "",
    @SerializedName("useNewsAd")
    private val useNewsAd: String = ByteArrayStringDecoder.decode(byteArrayOf(), 34),
    @SerializedName("newsFirstAd")
    private val newsFirstAd: String = ByteArrayStringDecoder.decode(byteArrayOf(), 50),
    @SerializedName("newsAdInterval")
    private val newsAdInterval: String = StringDecoder.decode(byteArrayOf(), 240),
    @SerializedName("newsFont")
    private val newsFont: String = StringDecoder.decode(byteArrayOf(), 192),
    @SerializedName("appid")
    val appId: String = "",
    @SerializedName("code")
    val code: String = "",
    @SerializedName("appkey")
    val appKey: String = "",
    @SerializedName("list_msg")
    val listMsg: String = "",
    @SerializedName("s1")
    val slot1: String = "",
    @SerializedName("t1")
    val slot2: String = "",
    @SerializedName("video_back")
    val videoBack: String = "",
    @SerializedName("video_base")
    val videoBase: String = "",
    @SerializedName("related_msg")
    val relatedMsg: String = ""
) {
    /**
     * Decodes the comparison value on every read and is true only on an exact, case-sensitive
     * match.
     */
    val isSdkTypeFirst: Boolean
        get() = sdkType == ByteArrayStringDecoder.decode(byteArrayOf(), 184)

    val isSdkTypeSecond: Boolean
        get() = sdkType == ByteArrayStringDecoder.decode(byteArrayOf(), 232)

    /**
     * Parses on each call; a non-numeric value or one outside the Int range gives 1. For example,
     * "4" gives 4 and "abc" gives 1.
     */
    fun getNewsFirstAd(): Int = newsFirstAd.toIntOrNull() ?: 1

    fun getNewsFont(): Int = newsFont.toIntOrNull() ?: 1

    /**
     * Falls back to 3 when the string does not parse. For example, "10" gives 10 and "x" gives 3.
     */
    fun getNewsAdInterval(): Int =
        newsAdInterval.toIntOrNull() ?: 3

    /**
     * Only a value that parses to exactly 1 turns this on. For example, "2" or "yes" both give
     * false.
     */
    val isUseNewsAd: Boolean
        get() = (useNewsAd.toIntOrNull() ?: 0) == 1

    /**
     * Prints the raw news strings instead of their parsed forms, so an unparsable value shows up
     * here even though the getters replace it with a fallback. The decoded labels sit between the
     * fields, and ']' closes the text.
     */
    override fun toString(): String =
        buildString {
            append(ByteArrayStringDecoder.decode(byteArrayOf(), 82))
            append(sdkType)
            append(ByteArrayStringDecoder.decode(byteArrayOf(), 76))
            append(appId)
            append(ByteArrayStringDecoder.decode(byteArrayOf(), 175))
            append(useNewsAd)
            append(ByteArrayStringDecoder.decode(byteArrayOf(), 150))
            append(newsFirstAd)
            append(StringDecoder.decode(byteArrayOf(), 180))
            append(newsAdInterval)
            append(ByteArrayStringDecoder.decode(byteArrayOf(), 225))
            append(newsFont)
            append(']')
        }

    companion object {
        init {
            // Decoded once at class load; the results are not kept.
            ByteArrayStringDecoder.decode(byteArrayOf(), 238)
            ByteArrayStringDecoder.decode(byteArrayOf(), 127)
            ByteArrayStringDecoder.decode(byteArrayOf(), 35)
        }
    }
}
