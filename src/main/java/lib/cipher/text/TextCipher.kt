package lib.cipher.text

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
open class TextCipher {
    fun decrypt(bytes: ByteArray): String = ""
}
