/*
 * Declares an interface whose companion decodes two strings, discarding the results, on first
 * initialization; begin always returns true.
 */
package app.links

import app.common.text.codec.bytes.impl.ByteArrayStringDecoder

interface Initializer {

    companion object {

        init {
            ByteArrayStringDecoder.decode(byteArrayOf(), 146)
        }

        /**
         * This runs after the init block, because companion initializers execute in declaration
         * order.
         */
        val begin = begin()

        fun begin(): Boolean {
            ByteArrayStringDecoder.decode(byteArrayOf(), 133)
            return true
        }
    }
}
