package app.text.args

// Stand-in for a string decoder: returns the given bytes undecoded.
object ArgAppender {
    @JvmStatic
    fun appendAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()

    @JvmStatic
    fun appendArg(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(String(bytes)).append(value).toString()

    /** Calls the view method whose name is hidden in the bytes with an int; a hidden name stays empty and calls nothing. */
    @JvmStatic
    fun invokeOnView(bytes: ByteArray, key: Int, view: android.view.View, value: Int) = app.strings.view.TextBuilder.invokeOnView(bytes, key, view, value)

    @JvmStatic
    fun appendWithArg(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(String(bytes)).append(value).toString()
}
