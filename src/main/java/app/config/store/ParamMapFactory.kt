/*
 * Builds single-entry parameter maps under a decoded key. The object initialiser also runs several
 * decoder calls whose results are discarded.
 */
package app.config.store

import app.strings.keyed.codec.KeyedStringDecoder
import kotlin.Pair
import shared.text.StringDecoder

/**
 * 参数Map构建
 */
object ParamMapFactory {

    @JvmField
    val defaultValue: Int = 0

    init {
        KeyedStringDecoder.decode(byteArrayOf(), 99)
        StringDecoder.decode(byteArrayOf(), 51)
        KeyedStringDecoder.decode(byteArrayOf(), 214)
        KeyedStringDecoder.decode(byteArrayOf(), 158)
        KeyedStringDecoder.decode(byteArrayOf(), 138)
        KeyedStringDecoder.decode(byteArrayOf(), 121)
        KeyedStringDecoder.decode(byteArrayOf(), 165)
    }

    /**
     * 以固定key包装单个参数值
     */
    @JvmStatic
    fun createParams(value: String): Map<String, String> {
        // The key is decoded again on each call, and a new mutable HashMap is returned, so callers
        // can add entries.
        val key = KeyedStringDecoder.decode(byteArrayOf(), 174)
        return hashMapOf(Pair(key, value))
    }
}
