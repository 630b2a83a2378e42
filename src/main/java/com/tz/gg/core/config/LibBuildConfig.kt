package com.tz.gg.core.config

/** Build settings of the shared library: [verify] is on in a store-review build, which hides the game entrance. */
object LibBuildConfig {
    @JvmField
    val verify = false
}
