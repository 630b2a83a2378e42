package com.applog.core.logging.api.factory

/** Makes tagged loggers on the Android log. */
object LogFactory {
    @JvmStatic
    fun get(tag: String) = Logger(tag)

    class Logger(tag: String) : com.base.core.util.log.api.LogFactory.Logger(tag)
}
