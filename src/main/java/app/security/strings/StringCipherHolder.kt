package app.security.strings

import lib.cipher.text.TextCipher

// Stand-in for a string decoder: returns the given bytes undecoded.
object StringCipherHolder {
    @JvmField
    val cipher: Any = TextCipher()
}
