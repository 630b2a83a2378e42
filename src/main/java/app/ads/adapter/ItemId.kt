/*
 * Wraps an Int id whose text is a decoded prefix, the value and ')'.
 */
package app.ads.adapter

import app.util.text.ByteArrayStringDecoder

data class ItemId(val value: Int) {
    override fun toString(): String = ByteArrayStringDecoder.decode(byteArrayOf(), 10) + value + ')'
}
