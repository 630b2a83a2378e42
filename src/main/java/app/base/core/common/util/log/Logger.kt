package app.base.core.common.util.log

import app.image.utils.ConfigRegistry

/** A page log: the app's log store. */
object Logger {
    fun log(message: String) = ConfigRegistry.store.log(message)
}
