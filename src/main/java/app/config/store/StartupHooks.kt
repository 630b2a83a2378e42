/*
 * Runs four decoder calls once, on first use of the object; all return values are discarded.
 */
package app.config.store

import app.strings.keyed.codec.KeyedStringDecoder
import shared.text.StringDecoder

object StartupHooks {

    init {
        KeyedStringDecoder.decode(byteArrayOf(), 199)
        StringDecoder.decode(byteArrayOf(21), 119)
        StringDecoder.decode(byteArrayOf(100), 7)
        StringDecoder.decode(byteArrayOf(-50), 170)
    }
}
