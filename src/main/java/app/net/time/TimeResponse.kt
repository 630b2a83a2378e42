/*
 * Gson target for the JSON reply, mapping the keys api, v, ret and data onto fields. Only data is
 * readable from outside, and its setter is private, so values arrive through Gson's reflective
 * field writes rather than through setters.
 */
package app.net.time

import com.google.gson.annotations.SerializedName
import app.support.builder.text.BuilderFinisher
import app.support.text.codec.bytes.ByteStringDecoder
import util.text.StringDecoder

class TimeResponse {
    @SerializedName("api")
    private var api: String? = null

    @SerializedName("v")
    private var version: String? = null

    @SerializedName("ret")
    private var result: List<String>? = null

    @SerializedName("data")
    var data: TimeValue? = null
        private set

    override fun hashCode(): Int {
        // Kotlin's hashCode extension on nullable values gives 0 for null, so a response with
        // every field absent hashes to 0; each field is folded in with multiplier 31.
        var result1 = api.hashCode()
        result1 = 31 * result1 + version.hashCode()
        result1 = 31 * result1 + result.hashCode()
        result1 = 31 * result1 + data.hashCode()
        return result1
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is TimeResponse) {
            other as TimeResponse
            return api == other.api && version == other.version &&
                result == other.result && data == other.data
        }
        return false
    }

    override fun toString(): String {
        // Unlike the other classes here, this calls BuilderFinisher.complete, with an empty byte
        // array as its first argument.
        return BuilderFinisher.complete(
            byteArrayOf(), 89,
            StringBuilder()
                .append(ByteStringDecoder.decode(byteArrayOf(), 134)).append(api)
                .append(StringDecoder.decode(byteArrayOf(), 47))
                .append(version).append(StringDecoder.decode(byteArrayOf(), 66)).append(result)
                .append(StringDecoder.decode(byteArrayOf(), 237)).append(data)
        )
    }
}
