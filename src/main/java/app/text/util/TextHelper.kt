package app.text.util

// Stand-in for a string decoder: returns the given bytes undecoded.
object TextHelper {
    @JvmStatic
    fun decodeWith(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(String(bytes)).append(value).toString()

    /** Reports an event with one parameter. */
    @JvmStatic
    fun logEvent(event: String, key: String, value: String) =
        app.cache.util.CacheEventDispatcher.dispatchEvent(event, mapOf(key to value))
}
