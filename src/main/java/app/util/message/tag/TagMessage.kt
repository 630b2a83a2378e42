package app.util.message.tag

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object TagMessage {
    @JvmStatic
    fun describeTag(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(value).toString()

    @JvmStatic
    fun formatTag(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(value).toString()
}
