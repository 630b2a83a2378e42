package app.common.log

import app.image.utils.ConfigRegistry

/** A picture saver's log: the app's log store. */
object Logger {
    fun LogFactory(message: String) = ConfigRegistry.store.log(message)
}
