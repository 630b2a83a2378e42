/*
 * Initialiser makes two decoder calls once and keeps neither result.
 */
package app.config.store

import app.strings.keyed.codec.KeyedStringDecoder

object SetupHooks {

    init {
        KeyedStringDecoder.decode(byteArrayOf(), 34)
        KeyedStringDecoder.decode(byteArrayOf(), 178)
    }
}
