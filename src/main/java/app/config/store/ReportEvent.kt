/*
 * Gson model for an event-report setting with four fields. Two fields start from decoded defaults
 * unless the JSON supplies values. The helpers compare fields against decoded constants, and
 * equals, hashCode and toString cover all four fields.
 */
package app.config.store

import app.strings.builder.codec.BuilderStringDecoder
import app.strings.keyed.codec.KeyedStringDecoder
import com.google.gson.annotations.SerializedName
import shared.text.StringDecoder

/**
 * 事件上报配置
 */
class ReportEvent {
    @SerializedName("atCtr")
    var atCtr: String? = null
        private set
    @SerializedName("atTime")
    var atTime: Long = 0L
        private set
    @SerializedName("reportCtr")
    var reportCtr: String? = StringDecoder.decode(byteArrayOf(), 97)
        private set
    @SerializedName("actType")
    var actType: String? = KeyedStringDecoder.decode(byteArrayOf(), 211)
        private set

    /**
     * A null or non-numeric actType such as "abc" makes parseInt throw, and the empty catch leaves
     * the result at 0; "3" gives 3.
     */
    fun getActTypeInt(): Int {
        var result = 0
        try {
            result = Integer.parseInt(actType)
        } catch (e: Exception) {
            // 非数字类型按0处理
        }
        return result
    }

    /**
     * Null-safe comparison, so a null reportCtr simply fails to match.
     */
    fun reportCtrMatches(): Boolean {
        return reportCtr == KeyedStringDecoder.decode(byteArrayOf(), 145)
    }

    fun atCtrMatches(): Boolean {
        return atCtr == KeyedStringDecoder.decode(byteArrayOf(), 125)
    }

    override fun equals(other: Any?): Boolean {
        // The same instance is equal at once; otherwise only another ReportEvent with equal atCtr,
        // atTime, reportCtr and actType is equal.
        if (this !== other) {
            if (other is ReportEvent) {
                if (atCtr == other.atCtr && atTime == other.atTime
                    && reportCtr == other.reportCtr
                    && actType == other.actType
                ) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in order with multiplier 31, counting null as 0, so equal objects get
        // equal hashes.
        val result = ((atCtr?.hashCode() ?: 0) * 31 + atTime.hashCode()) * 31
        val withReport = (result + (reportCtr?.hashCode() ?: 0)) * 31
        return withReport + (actType?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(KeyedStringDecoder.decode(byteArrayOf(), 68)).append(atCtr)
            .append(KeyedStringDecoder.decode(byteArrayOf(), 240)).append(atTime)
            .append(KeyedStringDecoder.decode(byteArrayOf(), 41)).append(reportCtr)
            .append(StringDecoder.decode(byteArrayOf(), 40)).append(actType)
        // The assembled text goes to decodeAppend together with one more encoded byte, and the
        // result of that call is what is returned.
        return BuilderStringDecoder.decodeAppend(byteArrayOf(-11), 220, builder)
    }
}
