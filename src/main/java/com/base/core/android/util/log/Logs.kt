package com.base.core.android.util.log

import app.core.lib.common.util.log.Logger

/** The app's general log. */
object Logs {
    private val logger = Logger.getLogger("Logs")

    fun get(): Logger = logger
}
