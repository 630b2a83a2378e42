package app.ad.log

import app.image.utils.ConfigRegistry

/** The log of the ad pages: the app's log store. */
object Logger {
    fun info(message: String) = ConfigRegistry.store.info(message)
}
