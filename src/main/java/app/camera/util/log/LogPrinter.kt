package app.camera.util.log

import app.image.utils.ConfigRegistry

/** The camera module's log: the app's log store. */
object LogPrinter {
    fun getInstance(): ConfigRegistry.Store = ConfigRegistry.store
}
