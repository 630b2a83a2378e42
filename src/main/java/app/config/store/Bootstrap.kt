/*
 * Object initialiser runs two decoder calls once and discards both results.
 */
package app.config.store

import shared.text.StringDecoder

object Bootstrap {

    init {
        StringDecoder.decode(byteArrayOf(23, 38), 100)
        StringDecoder.decode(byteArrayOf(), 209)
    }
}
