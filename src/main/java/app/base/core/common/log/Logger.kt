package app.base.core.common.log

/** The app's log: loggers by tag. */
object Logger {
    object LogFactory {
        @JvmStatic
        fun createLogger(tag: String) = TagLogger(tag)

        class TagLogger(tag: String) : app.base.lib.common.log.core.logger.Logger(tag)
    }
}
