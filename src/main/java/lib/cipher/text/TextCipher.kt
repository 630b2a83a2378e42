package lib.cipher.text

// Stand-in for a string decoder: returns the given bytes undecoded.
open class TextCipher {
    fun decrypt(bytes: ByteArray): String = String(bytes)
}
