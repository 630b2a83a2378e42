package app.text.args

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object ArgAppender {
    @JvmStatic
    fun appendAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()

    @JvmStatic
    fun appendArg(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(value).toString()

    /** Calls the view method whose name is hidden in the bytes with an int; a hidden name stays empty and calls nothing. */
    @JvmStatic
    fun invokeOnView(bytes: ByteArray, key: Int, view: android.view.View, value: Int) = app.strings.view.TextBuilder.invokeOnView(bytes, key, view, value)

    @JvmStatic
    fun appendWithArg(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(value).toString()
}
