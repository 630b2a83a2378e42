package app.util.text

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object ArgAppender {
    object TextBuilder {
        @JvmStatic
        fun appendAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()

        @JvmStatic
        fun appendWith(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
            builder.append(value).toString()
    }
}
