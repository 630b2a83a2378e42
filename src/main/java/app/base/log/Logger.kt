package app.base.log

import app.image.utils.ConfigRegistry

/** A view model log: the app's log store. */
object Logger {
    fun e(message: String) = ConfigRegistry.store.error(message, null)
}
