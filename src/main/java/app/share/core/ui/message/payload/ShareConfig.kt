/*
 * Mutable share settings built around a required appId, with text, image and link fields that
 * default to empty strings and a channel whose default comes from StringDecoder. Two nested types
 * each hold one appid string that Gson maps from the JSON key appid, and each compares and hashes
 * by that value alone.
 */
package app.share.core.ui.message.payload

import common.text.StringDecoder
import app.support.text.codec.bytes.ByteStringDecoder
import com.google.gson.annotations.SerializedName

class ShareConfig(val appId: String) {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 204)
            ByteStringDecoder.decode(byteArrayOf(), 11)
            StringDecoder.decode(byteArrayOf(), 173)
        }
    }

    var provider: AppIdProvider? = null
    var name: String = ""
    var title: String = ""
    var description: String = ""
    var imageUrl: String = ""
    var linkUrl: String = ""
    var shareText: String = ""
    var channel: String = StringDecoder.decode(byteArrayOf(), 27)

    class AppIdProvider {
        // The field target puts the Gson name on the backing field, and because the setter is
        // private, code outside this class can set the value only through reflection, as Gson
        // does.
        @field:SerializedName("appid")
        var appId: String? = null
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is AppIdProvider) {
                return false
            }
            return appId == other.appId
        }

        override fun hashCode(): Int {
            // A null appId hashes to 0, which agrees with equals treating two null ids as equal.
            return appId?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "${ByteStringDecoder.decode(byteArrayOf(), 173)}${appId})"
        }
    }
    class AppIdHolder {
        @SerializedName("appid")
        private var appId: String? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is AppIdHolder) {
                return false
            }
            return appId == other.appId
        }

        override fun hashCode(): Int {
            return appId?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "${StringDecoder.decode(byteArrayOf(), 132)}${appId})"
        }
    }
}
