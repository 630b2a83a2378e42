/*
 * Holds a server reply mapped by Gson: an errmsg text, an error code and a nested Data block.
 * Every field is nullable, so a missing JSON key becomes null. Data keeps its six fields private
 * and defines equals, hashCode and toString by hand, and all three visit the fields in the same
 * declared order.
 */
package com.mc.cpyr.lib_common.http.response

import com.google.gson.annotations.SerializedName
import com.textguard.builder.append.DecodingAppender
import com.textguard.codec.bytes.keyed.ByteStringDecoder
import java.io.Serializable
import support.strings.StringDecoder

data class DrawConfigBean(
        @SerializedName("errmsg")
        val errmsg: String?,
        @SerializedName("error")
        val error: Int?,
        @SerializedName("data")
        val `data`: Data?
) : Serializable {
    data class Data(
            @SerializedName("timestamp")
            private var timestamp: String?,
            @SerializedName("loginDays")
            private var loginDays: Int?,
            @SerializedName("descriptionUrl")
            private var descriptionUrl: String?,
            @SerializedName("withdrawActivity")
            private var withdrawActivity: ArrayList<Any>?,
            @SerializedName("withdrawHistory")
            private var withdrawHistory: ArrayList<Any>?,
            @SerializedName("sign")
            private var sign: String?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other is Data) {
                // Destructuring uses componentN in declaration order, so other1 through other6
                // line up with timestamp through sign.
                val (other1, other2, other3, other4, other5, other6) = other
                if (timestamp != other1 || loginDays != other2) return false
                if (descriptionUrl != other3 || withdrawActivity != other4) return false
                // Lists compare element by element with ==, and two nulls count as equal.
                return withdrawHistory == other5 && sign == other6
            }
            return false
        }

        override fun hashCode(): Int {
            // Each null field adds 0 before the multiply by 31. For example, with only sign set to
            // hash h the result is h, and with all fields null it is 0. Int overflow wraps without
            // error.
            var i = (timestamp?.hashCode() ?: 0) * 31
            i = (i + (loginDays?.hashCode() ?: 0)) * 31
            i = (i + (descriptionUrl?.hashCode() ?: 0)) * 31
            i = (i + (withdrawActivity?.hashCode() ?: 0)) * 31
            i = (i + (withdrawHistory?.hashCode() ?: 0)) * 31
            return i + (sign?.hashCode() ?: 0)
        }

        override fun toString(): String {
            // Each decoded label comes before its field's value. A null field is printed as "null"
            // by StringBuilder.append.
            val builder = StringBuilder()
                    .append(ByteStringDecoder.decode(byteArrayOf(), 252)).append(timestamp)
                    .append(StringDecoder.decode(byteArrayOf(), 24)).append(loginDays)
                    .append(StringDecoder.decode(byteArrayOf(), 119)).append(descriptionUrl)
                    .append(ByteStringDecoder.decode(byteArrayOf(), 30)).append(withdrawActivity)
                    .append(ByteStringDecoder.decode(byteArrayOf(), 35)).append(withdrawHistory)
                    .append(ByteStringDecoder.decode(byteArrayOf(), 99)).append(sign)
            // The returned text is the String that DecodingAppender.appendDecoded produces from
            // this builder.
            return DecodingAppender.appendDecoded(byteArrayOf(-60), 237, builder)
        }
    }
}
