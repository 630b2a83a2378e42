package app.util.message.tag

// Stand-in for a string decoder: returns the given bytes undecoded.
object TagMessage {
    @JvmStatic
    fun describeTag(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(String(bytes)).append(value).toString()

    @JvmStatic
    fun formatTag(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(String(bytes)).append(value).toString()
}
