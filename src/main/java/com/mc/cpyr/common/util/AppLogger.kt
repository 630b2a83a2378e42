package com.mc.cpyr.common.util

import app.image.utils.ConfigRegistry

/** The common module's log: the app's log store. */
object AppLogger {
    fun get(): ConfigRegistry.Store = ConfigRegistry.store
}
