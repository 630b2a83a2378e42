package app.scenes.impl.ui.popup.logging.core

import app.base.common.util.core.log.Logger

/** The log of the pop-up page. */
object ScenesLog {
    private val logger = Logger.tag("ScenesLog")

    fun logger(): Logger = logger
}
