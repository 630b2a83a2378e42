/*
 * Rebuilds two strings from byte arrays when DecodedStrings is initialized, and sets a companion
 * flag by running a fixed sequence of StringMask and StringCipher calls. When the companion
 * initializes, it first forces DecodedStrings to initialize through DECODED_HOLDER and then
 * evaluates begin. Both steps therefore run once, on the first use of the companion.
 */
package app.deeplink

import app.support.text.codec.core.StringMask
import encoding.charset.TextCharsets
import guard.strings.StringCipher
import java.nio.charset.Charset

internal interface StringDecoder {

    object DecodedStrings {
        @JvmField
        val FIRST_VALUE: String

        @JvmField
        val SECOND_VALUE: String

        init {
            val bytes = byteArrayOf()
            // Undo the chained XOR, then unmask the first byte with its key.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            // The guard leaves an empty array untouched; continuing the example, 3 xor 122 gives
            // 121 at index 0.
            if (bytes.isNotEmpty()) bytes[0] = (122 xor bytes[0].toInt()).toByte()
            // The same charset converts both byte arrays, so the two strings are built from their
            // bytes in the same way.
            val charset: Charset = TextCharsets.DEFAULT
            FIRST_VALUE = String(bytes, charset)
            val secondBytes = byteArrayOf()
            // Same backward chain reversal for the second array, but its first byte is then
            // unmasked with 199 rather than 122.
            for (i in secondBytes.size - 1 downTo 1) {
                secondBytes[i] = (secondBytes[i].toInt() xor secondBytes[i - 1].toInt()).toByte()
            }
            if (secondBytes.isNotEmpty()) secondBytes[0] = (secondBytes[0].toInt() xor 199).toByte()
            SECOND_VALUE = String(secondBytes, charset)
            StringMask.unmask(byteArrayOf(), 40)
            StringCipher.decode(byteArrayOf(), 132)
            StringCipher.decode(byteArrayOf(), 243)
            StringMask.unmask(byteArrayOf(), 40)
            StringMask.unmask(byteArrayOf(), 5)
            StringCipher.decode(byteArrayOf(), 163)
            StringCipher.decode(byteArrayOf(), 194)
            StringCipher.decode(byteArrayOf(), 26)
            StringMask.unmask(byteArrayOf(), 64)
            StringCipher.decode(byteArrayOf(), 120)
            StringMask.unmask(byteArrayOf(), 124)
            StringMask.unmask(byteArrayOf(), 202)
            StringMask.unmask(byteArrayOf(), 104)
            StringCipher.decode(byteArrayOf(), 145)
            StringCipher.decode(byteArrayOf(), 213)
            StringMask.unmask(byteArrayOf(), 119)
            StringCipher.decode(byteArrayOf(), 160)
            StringCipher.decode(byteArrayOf(), 202)
            StringCipher.decode(byteArrayOf(), 106)
            StringCipher.decode(byteArrayOf(), 153)
            StringMask.unmask(byteArrayOf(), 95)
            StringMask.unmask(byteArrayOf(), 134)
            StringCipher.decode(byteArrayOf(), 233)
            StringCipher.decode(byteArrayOf(), 8)
        }
    }

    companion object {
        /**
         * Referencing DecodedStrings here runs its init block during companion initialization,
         * before begin below is evaluated.
         */
        val DECODED_HOLDER = DecodedStrings
        /**
         * Kotlin runs property initializers in declaration order, so this line calls begin only
         * after DECODED_HOLDER is set.
         */
        val begin: Boolean = begin()

        /**
         * Makes its calls in a fixed order and returns true whatever they produce; an exception
         * from any call propagates instead, and each direct call repeats the whole sequence.
         */
        fun begin(): Boolean {
            StringCipher.decode(byteArrayOf(), 25)
            StringMask.unmask(byteArrayOf(), 167)
            StringCipher.decode(byteArrayOf(), 55)
            StringCipher.decode(byteArrayOf(), 67)
            StringCipher.decode(byteArrayOf(), 83)
            StringMask.unmask(byteArrayOf(), 241)
            StringMask.unmask(byteArrayOf(), 175)
            StringCipher.decode(byteArrayOf(), 197)
            StringCipher.decode(byteArrayOf(), 179)
            StringCipher.decode(byteArrayOf(), 125)
            StringMask.unmask(byteArrayOf(), 241)
            StringCipher.decode(byteArrayOf(), 113)
            StringCipher.decode(byteArrayOf(), 28)
            StringMask.unmask(byteArrayOf(), 236)
            StringMask.unmask(byteArrayOf(), 230)
            StringMask.unmask(byteArrayOf(), 128)
            StringCipher.decode(byteArrayOf(), 239)
            StringMask.unmask(byteArrayOf(), 56)
            StringCipher.decode(byteArrayOf(), 216)
            StringCipher.decode(byteArrayOf(), 212)
            StringMask.unmask(byteArrayOf(), 235)
            StringCipher.decode(byteArrayOf(), 241)
            StringMask.unmask(byteArrayOf(), 16)
            StringCipher.decode(byteArrayOf(), 193)
            return true
        }
    }

}
