package app.security.strings

import lib.cipher.text.TextCipher

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object StringCipherHolder {
    @JvmField
    val cipher: Any = TextCipher()
}
