package app.api.model2

import app.json.serial.annotation.FieldAlias
import app.util.format.builder.BuilderDecoder
import app.util.strings.bytes.codec.ByteStringDecoder
import text.codec.StringDecoder

/**
 * API返回结果
 */
data class ApiResponse<T>(
    @FieldAlias("code") val code: Int = 0,
    @FieldAlias("message") private val message: String? = "",
    @FieldAlias("status") private val status: String = "",
    @FieldAlias("data") val data: T? = null,
    @FieldAlias("mT") val extra: String = ""
) {

    fun isSuccess(): Boolean {
        return code == 200
    }

    fun isStatusOk(): Boolean {
        return status == StringDecoder.decode(byteArrayOf(), 30)
    }

    fun isErrorCode(): Boolean {
        return code == -1
    }

    // data 只输出是否存在
    override fun toString(): String {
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
