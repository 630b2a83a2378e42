package app.strings.flags

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object ArgAppender {
    object TextBuilder {
        @JvmStatic
        fun decodeFlag(bytes: ByteArray, key: Int, value: Boolean?): Boolean = value == true
    }
}
