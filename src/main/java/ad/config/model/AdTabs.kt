/*
 * Holds up to four tab entries, each a TabItem that names a tab type and the SDK type, app id,
 * code and promote id behind it. TabItem has value equality over four of its five fields. Its
 * toString covers all five fields, with decoded labels between them.
 */
package ad.config.model

import lib.text.StringDecoder
import app.support.strings.codec.ByteArrayStringDecoder
import com.google.gson.annotations.SerializedName

/**
 * Each tab defaults to null, so callers must handle any missing tab.
 */
class AdTabs(
    @SerializedName("tab4")
    val tab4: TabItem? = null,
    @SerializedName("tab1")
    val tab1: TabItem? = null,
    @SerializedName("tab3")
    val tab3: TabItem? = null,
    @SerializedName("tab2")
    val tab2: TabItem? = null
) {
    class TabItem(
        @SerializedName("type")
        val type: String = "",
        @SerializedName("sdkType")
        val sdkType: String = "",
        @SerializedName("sdkAppid")
        val sdkAppId: String = "",
        @SerializedName("sdkCode")
        val sdkCode: String = "",
        @SerializedName("promoteld")
        val promoteId: String = ""
    ) {
        /**
         * promoteId is left out, so two items that differ only in promoteId are equal. Any object
         * that is not a TabItem goes to Any's identity check.
         */
        override fun equals(other: Any?): Boolean =
            if (other is TabItem) {
                type == other.type &&
                    sdkType == other.sdkType &&
                    sdkAppId == other.sdkAppId &&
                    sdkCode == other.sdkCode
            } else {
                super.equals(other)
            }

        /**
         * Hashes the same four fields as equals and leaves out promoteId, so equal items always
         * get the same hash. The multiply-by-31 steps wrap on Int overflow.
         */
        override fun hashCode(): Int {
            var result = type.hashCode()
            result = 31 * result + sdkType.hashCode()
            result = 31 * result + sdkAppId.hashCode()
            result = 31 * result + sdkCode.hashCode()
            return result
        }

        /**
         * Unlike equals, this includes promoteId. The final suffix is decoded from a two-byte
         * array.
         */
        override fun toString(): String =
            buildString {
                append(StringDecoder.decode(byteArrayOf(), 243))
                append(type)
                append(ByteArrayStringDecoder.decode(byteArrayOf(), 89))
                append(sdkType)
                append(StringDecoder.decode(byteArrayOf(), 226))
                append(sdkAppId)
                append(ByteArrayStringDecoder.decode(byteArrayOf(), 179))
                append(sdkCode)
                append(StringDecoder.decode(byteArrayOf(), 19))
                append(promoteId)
                append(ByteArrayStringDecoder.decode(byteArrayOf(-61, -22), 228))
            }
    }

    companion object {
        init {
            // Decoded once at class load; the results are not kept.
            StringDecoder.decode(byteArrayOf(), 194)
            ByteArrayStringDecoder.decode(byteArrayOf(), 155)
            ByteArrayStringDecoder.decode(byteArrayOf(), 166)
            StringDecoder.decode(byteArrayOf(), 40)
            ByteArrayStringDecoder.decode(byteArrayOf(), 94)
            ByteArrayStringDecoder.decode(byteArrayOf(), 128)
        }
    }
}
