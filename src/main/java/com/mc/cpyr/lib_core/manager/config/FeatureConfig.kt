package com.mc.cpyr.lib_core.manager.config

/** The switch of the wallpaper page's result prompt: off until the app turns it on. */
object FeatureConfig {
    var enabled = false

    fun getInstance() = this

    fun isEnabled() = enabled
}
