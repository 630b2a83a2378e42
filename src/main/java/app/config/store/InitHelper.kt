/*
 * Initialiser runs three decoder calls the first time the object is used and ignores their
 * results.
 */
package app.config.store

import app.strings.keyed.codec.KeyedStringDecoder
import shared.text.StringDecoder

object InitHelper {

    init {
        StringDecoder.decode(byteArrayOf(), 80)
        KeyedStringDecoder.decode(byteArrayOf(), 243)
        StringDecoder.decode(byteArrayOf(), 21)
    }
}
