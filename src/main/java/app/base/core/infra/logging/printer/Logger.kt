package app.base.core.infra.logging.printer

/** The pop-up triggers' log printer under one tag; it is also the log that their display-count limiters take. */
class Logger(tag: String) : app.base.lib.common.log.core.logger.Logger(tag) {
    fun log(message: String) = info(message)

    companion object {
        @JvmStatic
        fun tag(tag: String) = Logger(tag)
    }
}
