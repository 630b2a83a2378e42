package ads.core

import app.core.base.common.log.Logger

/** The log of the pop-ups' ads. */
object ScenesLog {
    @JvmField
    val logger = Logger("ScenesLog")
}
