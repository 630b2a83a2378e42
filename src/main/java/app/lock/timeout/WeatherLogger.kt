package app.lock.timeout

import app.base.core.common.log.util.LogFactory

/** The logger of the pop-up and ad flow pages. */
object WeatherLogger {
    private val log = LogFactory.createLogger(WeatherLogger::class.java.simpleName)

    @get:JvmName("logger")
    val logger: LogFactory.Logger
        get() = log

    @JvmStatic
    fun getLogger(): LogFactory.Logger = log
}
