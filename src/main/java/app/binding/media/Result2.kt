/*
 * Wraps an outcome as a numeric code, an optional message and an optional value. isSuccess holds
 * only for code 0: Result2(0) succeeds, Result2(2, "x") does not. equals and hashCode both use all
 * three fields. toString prints them between decoded labels and ends with a parenthesis. The Token
 * companion is empty.
 */
package app.binding.media

import strings.decoding.StringDecoder

class Result2<T>(
    @JvmField var code: Int,
    @JvmField var message: String? = null,
    @JvmField var value: T? = null,
) {
    companion object Token {
    }

    val isSuccess: Boolean get() = code == 0
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is Result2<*>) {
            return false
        }

        if (code != other.code) {
            return false
        }
        if (message != other.message) {
            return false
        }
        if (value != other.value) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var code = code
        code = 31 * code + if (message != null) message.hashCode() else 0
        code = 31 * code + if (value != null) value.hashCode() else 0
        return code
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 67) +
                code + StringDecoder.decode(byteArrayOf(), 190) +
                message + StringDecoder.decode(byteArrayOf(), 38) +
                value + ")"
    }
}
