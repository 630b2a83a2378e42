/*
 * Wraps one JSON API result, with fields mapped by their Gson names: code, message, status, an
 * optional typed payload and an extra marker string. Callers judge the result by code or status.
 * DispatchTarget compares the extra marker against its own payload. The text form shows only
 * whether data is present.
 */
package app.api.model2

import com.google.gson.annotations.SerializedName
import app.util.format.builder.BuilderDecoder
import app.util.strings.bytes.codec.ByteStringDecoder
import text.codec.StringDecoder

/**
 * API返回结果
 */
data class ApiResponse<T>(
    @SerializedName("code") val code: Int = 0,
    @SerializedName("message") private val message: String? = "",
    @SerializedName("status") private val status: String = "",
    @SerializedName("data") val data: T? = null,
    @SerializedName("mT") val extra: String = ""
) {

    /**
     * Success means exactly code 200, so the default code 0 counts as neither success nor error.
     */
    fun isSuccess(): Boolean {
        return code == 200
    }

    fun isStatusOk(): Boolean {
        // Status is compared against a decoded constant, so the accepted value cannot be read from
        // this line.
        return status == StringDecoder.decode(byteArrayOf(), 30)
    }

    fun isErrorCode(): Boolean {
        return code == -1
    }

    // data 只输出是否存在
    override fun toString(): String {
        // Fields are appended in a fixed order with decoded separators between them, and the final
        // string comes from BuilderDecoder instead of builder.toString().
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 125))
            .append(code)
            .append(StringDecoder.decode(byteArrayOf(), 185))
            .append(message)
            .append(ByteStringDecoder.decode(byteArrayOf(), 185)).append(status)
            .append(ByteStringDecoder.decode(byteArrayOf(), 16)).append(data != null)
            .append(StringDecoder.decode(byteArrayOf(), 199)).append(extra)
        return BuilderDecoder.appendAndBuild(byteArrayOf(), 130, builder)
    }

    companion object

}
