/*
 * Holds one string, label, built once when the object is first used. The init block reverses a
 * chained XOR over a byte array and reads the result as UTF-8. It then makes a series of decoder
 * calls whose results are thrown away, so those calls matter only for any effects they have. label
 * is the object's only member that callers can read.
 */
package ad.splash

import app.security.strings.decoder.ByteStringDecoder
import runtime.strings.StringDecoder

object BridgeConstants {
    /**
     * Makes label a plain static field for Java callers, with no getter.
     */
    @JvmField
    val label: String

    /**
     * Runs once, on first access to the object, so label is set before anyone reads it.
     */
    init {
        val originalBytes = byteArrayOf()
        // Undo the chained XOR encoding of the stored bytes.
        for (i in originalBytes.size - 1 downTo 1) {
            originalBytes[i] = (originalBytes[i].toInt() xor originalBytes[i - 1].toInt()).toByte()
        }
        // Byte 0 has no predecessor, so it is XORed with the fixed 0xDA instead. The
        // toByte().toInt() sign extension changes only the high bits and leaves the result byte
        // the same. The isNotEmpty guard prevents an index error on an empty array.
        if (originalBytes.isNotEmpty()) originalBytes[0] = (originalBytes[0].toInt() xor 0xDA.toByte().toInt()).toByte()
        // Under Java's String constructor, malformed UTF-8 becomes replacement characters and does
        // not throw.
        label = String(originalBytes, Charsets.UTF_8)

        // The results of these decoder calls are not kept.
        StringDecoder.decode(byteArrayOf(), 79)
        StringDecoder.decode(byteArrayOf(), 243)
        StringDecoder.decode(byteArrayOf(), 49)
        StringDecoder.decode(byteArrayOf(), 243)
        StringDecoder.decode(byteArrayOf(), 253)
        // From here the calls alternate between two decoders, each taking a byte array and an int.
        ByteStringDecoder.decodeToString(byteArrayOf(), 209)
        ByteStringDecoder.decodeToString(byteArrayOf(), 154)
        ByteStringDecoder.decodeToString(byteArrayOf(), 5)
        ByteStringDecoder.decodeToString(byteArrayOf(), 171)
        ByteStringDecoder.decodeToString(byteArrayOf(), 171)
        ByteStringDecoder.decodeToString(byteArrayOf(), 183)
        ByteStringDecoder.decodeToString(byteArrayOf(), 223)
        StringDecoder.decode(byteArrayOf(), 21)
        ByteStringDecoder.decodeToString(byteArrayOf(), 37)
        ByteStringDecoder.decodeToString(byteArrayOf(), 182)
        ByteStringDecoder.decodeToString(byteArrayOf(), 98)
        StringDecoder.decode(byteArrayOf(), 45)
        ByteStringDecoder.decodeToString(byteArrayOf(), 92)
        ByteStringDecoder.decodeToString(byteArrayOf(), 114)
        StringDecoder.decode(byteArrayOf(), 171)
        StringDecoder.decode(byteArrayOf(), 57)
        ByteStringDecoder.decodeToString(byteArrayOf(), 95)
        StringDecoder.decode(byteArrayOf(), 185)
        ByteStringDecoder.decodeToString(byteArrayOf(), 171)
        ByteStringDecoder.decodeToString(byteArrayOf(), 205)
        StringDecoder.decode(byteArrayOf(), 190)
        StringDecoder.decode(byteArrayOf(), 31)
        ByteStringDecoder.decodeToString(byteArrayOf(), 150)
        StringDecoder.decode(byteArrayOf(), 22)
        StringDecoder.decode(byteArrayOf(), 90)
        ByteStringDecoder.decodeToString(byteArrayOf(), 95)
        ByteStringDecoder.decodeToString(byteArrayOf(), 50)
        ByteStringDecoder.decodeToString(byteArrayOf(), 245)
        StringDecoder.decode(byteArrayOf(), 160)
        ByteStringDecoder.decodeToString(byteArrayOf(), 178)
        ByteStringDecoder.decodeToString(byteArrayOf(), 103)
        ByteStringDecoder.decodeToString(byteArrayOf(), 99)
        StringDecoder.decode(byteArrayOf(), 209)
        StringDecoder.decode(byteArrayOf(), 58)
        StringDecoder.decode(byteArrayOf(), 3)
    }
}
