package app.logging

/** Makes tagged loggers on the Android log. */
object LogFactory {
    @JvmStatic
    fun getLogger(tag: String) = Logger(tag)

    class Logger(tag: String) : com.base.core.util.log.api.LogFactory.Logger(tag)
}
