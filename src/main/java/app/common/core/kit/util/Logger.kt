package app.common.core.kit.util

import app.image.utils.ConfigRegistry

/** A page log: the app's log store. */
object Logger {
    fun log(message: String) = ConfigRegistry.store.log(message)
}
