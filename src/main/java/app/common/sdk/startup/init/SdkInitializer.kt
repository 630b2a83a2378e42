package app.common.sdk.startup.init

import app.core.base.common.component.holder.AppComponentHolder
import app.sdk.callback.init.InitCallback

/** Starts the app's SDKs in full once the user has agreed to its terms. */
class SdkInitializer private constructor() {
    fun initialize() {
        val config = app.core.framework.config.SdkInitializer
        config.init(AppComponentHolder.baseAppComponent.application(), InitCallback(), config.channel)
    }

    companion object {
        val instance = SdkInitializer()
    }
}
