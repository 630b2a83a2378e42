package app.base.lib.util.cipher

// Stand-in for a string decoder: returns the given bytes undecoded.
object ByteCipher {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
