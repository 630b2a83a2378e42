package com.logging.config.level.filter.runtime

import app.core.framework.config.AppRuntime

/** Whether a log level is written: every level in a debug build, none otherwise. */
object Log {
    @JvmStatic
    fun isLoggable(level: Int): Boolean = AppRuntime.isDebug()
}
