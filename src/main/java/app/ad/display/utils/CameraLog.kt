package app.ad.display.utils

import app.image.utils.ConfigRegistry

/** The camera pages' log. */
object CameraLog {
    val internalLogService: ConfigRegistry.Store
        get() = ConfigRegistry.store
}
