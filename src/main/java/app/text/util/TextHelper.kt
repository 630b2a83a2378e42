package app.text.util

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object TextHelper {
    @JvmStatic
    fun decodeWith(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(value).toString()

    /** Reports an event with one parameter. */
    @JvmStatic
    fun logEvent(event: String, key: String, value: String) =
        app.cache.util.CacheEventDispatcher.dispatchEvent(event, mapOf(key to value))
}
