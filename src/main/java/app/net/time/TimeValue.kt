/*
 * Holds the single JSON key t as a nullable string that Gson fills; equality, hash and text form
 * all depend on that one value.
 */
package app.net.time

import com.google.gson.annotations.SerializedName
import app.support.builder.text.BuilderFinisher
import app.support.text.codec.bytes.ByteStringDecoder

class TimeValue {
    @SerializedName("t")
    var value: String? = null
        private set

    override fun hashCode(): Int {
        // A missing value hashes to 0, which agrees with equals treating two null values as equal.
        return value?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is TimeValue) {
            other as TimeValue
            return value == other.value
        }
        return false
    }

    override fun toString(): String {
        return BuilderFinisher.finish(
            byteArrayOf(92), 117,
            StringBuilder()
                .append(ByteStringDecoder.decode(byteArrayOf(), 149)).append(value)
        )
    }
}
