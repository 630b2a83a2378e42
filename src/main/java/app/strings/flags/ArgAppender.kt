package app.strings.flags

// Stand-in for a string decoder: returns the given bytes undecoded.
object ArgAppender {
    object TextBuilder {
        @JvmStatic
        fun decodeFlag(bytes: ByteArray, key: Int, value: Boolean?): Boolean = value == true
    }
}
