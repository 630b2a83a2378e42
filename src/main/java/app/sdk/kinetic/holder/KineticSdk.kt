package app.sdk.kinetic.holder

import com.vimedia.core.kinetic.config.ADConfig

/** The kinetic ad SDK: its ad configuration. */
class KineticSdk private constructor() {
    val adConfig: ADConfig get() = ADConfig.getInstance()

    companion object {
        val instance by lazy { KineticSdk() }
    }
}
