/*
 * Holds a reward's four nullable, mutable fields and compares them by value; equals and hashCode
 * read exactly the same fields, so equal rewards hash alike.
 */
package app.bank.rate

import app.cache.model.Timestamp
import app.util.build.text.TextBuilder
import app.util.decode.bytes.impl.ByteArrayStringDecoder
import codec.strings.StringDecoder

/**
 * One Reward.
 */
class Reward(
    @JvmField
    var label: String?,
    @JvmField
    var detail: String?,
    @JvmField
    var unit: String?,
    @JvmField
    var amount: Int?
) : Timestamp() {
    /**
     * Fields inherited from Timestamp play no part, so two rewards that differ only there compare
     * equal.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is Reward) return false
        return ((label == o.label) && (detail == o.detail)) && (unit == o.unit) && (amount == o.amount)
    }

    /**
     * Each null field contributes 0; because the fields are var, changing one after the reward is
     * put in a hash set or map changes its hash.
     */
    override fun hashCode(): Int {
        var result = if (label != null) label.hashCode() else 0
        result = 31 * result + (if (detail != null) detail.hashCode() else 0)
        result = 31 * result + (if (unit != null) unit.hashCode() else 0)
        result = 31 * result + (if (amount != null) amount.hashCode() else 0)
        return result
    }

    /**
     * Interleaves decoded separators with label, detail, unit and amount, then returns whatever
     * TextBuilder.build makes from that builder.
     */
    override fun toString(): String {
        val builder = StringBuilder().append(
            ByteArrayStringDecoder.decode(
                byteArrayOf(),
                113
            )
        ).append(label).append(
            StringDecoder.decode(byteArrayOf(), 37)
        ).append(detail).append(
            StringDecoder.decode(byteArrayOf(), 194)
        ).append(unit).append(
            StringDecoder.decode(byteArrayOf(), 165)
        ).append(amount)
        return TextBuilder.build(byteArrayOf(), 175, builder)
    }
}
