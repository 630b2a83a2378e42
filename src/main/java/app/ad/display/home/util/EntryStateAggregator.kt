package app.ad.display.home.util

import app.image.utils.ConfigRegistry

/** The log of the display pages. */
object EntryStateAggregator {
    fun getInstance() = this

    fun info(message: String) = ConfigRegistry.store.info(message)
}
