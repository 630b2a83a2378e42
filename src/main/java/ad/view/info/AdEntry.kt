/*
 * Holds one ad payload of any type together with its AdStatus and adId as a read-only value.
 * equals and hashCode both use all three fields, so entries with equal data, status and id match
 * each other as map keys or set members.
 */
package ad.view.info

import ad.support.text.codec.strings.ByteStringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import util.strings.StringDecoder

class AdEntry<T>(
    val data: T,
    val status: AdStatus,
    val adId: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdEntry<*>) return false

        if (data != other.data) return false
        if (status != other.status) return false
        if (adId != other.adId) return false

        return true
    }

    override fun hashCode(): Int {
        // A null data contributes 0, so two entries with null data can still be equal and hash
        // alike.
        var result = data?.hashCode() ?: 0
        result = 31 * result + status.hashCode()
        result = 31 * result + adId.hashCode()
        return result
    }

    override fun toString(): String {
        // Joins decoded text pieces with the three field values and a closing parenthesis.
        return StringDecoder.decode(byteArrayOf(), 56) + data +
            StringDecoder.decode(byteArrayOf(), 58) + status +
            ByteStringDecoder.decode(byteArrayOf(), 193) + adId + ")"
    }
}
