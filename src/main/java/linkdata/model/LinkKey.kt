/*
 * Holds a name with two optional view factories as a key. Equality and hashing use only those
 * three fields, so the mutable callback does not affect identity.
 */
package linkdata.model

import app.common.util.text.codec.TextDecoder
import ad.view.callback.AdCallback
import app.ui.render.ViewFactory
import base.strings.StringDecoder

class LinkKey(
    val name: String,
    val first: ViewFactory?,
    val second: ViewFactory?
) {
    /**
     * Excluded from equals and hashCode, so changing it keeps the key's hash stable.
     */
    var source: AdCallback? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LinkKey) return false
        if (name != other.name) return false
        if (first != other.first) return false
        if (second != other.second) return false
        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // A null factory contributes 0 to the hash.
        result = 31 * result + (first?.hashCode() ?: 0)
        result = 31 * result + (second?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 14) + name +
            TextDecoder.decode(byteArrayOf(), 95) + first +
            StringDecoder.decode(byteArrayOf(), 218) + second + ")"
    }
}
