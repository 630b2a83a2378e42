package com.app.scenes.impl.ui.support.log

import app.core.lib.common.util.log.Logger

/** The log of the event pop-ups. */
object ScenesLogger {
    private val logger = Logger.getLogger("Scenes")

    fun logger(): Logger = logger
}
