package common.log

/** Makes tagged loggers on the Android log. */
object LogFactory {
    @JvmStatic
    fun createLogger(tag: String) = Logger(tag)

    class Logger(tag: String) : com.base.core.util.log.api.LogFactory.Logger(tag) {
        fun track(message: String) = info(message)
    }
}
