package com.mc.cpyr.lib_common.config

/** Switches of the games: whether the lottery dial may spin. */
object AppConfig {
    @JvmField
    var spinEnabled = true
}
