/*
 * Wraps a single token string as a value type. Its equality and hash are exactly those of the
 * string it holds.
 */
package ad.view.info

import util.strings.StringDecoder

/**
 * 广告 Token
 */
class AdToken(
    val value: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdToken) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        // Puts decoded text before the value and closes with a parenthesis.
        return StringDecoder.decode(byteArrayOf(), 58) + value + ")"
    }
}
