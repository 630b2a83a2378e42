package app.api.service

import androidx.lifecycle.MutableLiveData
import app.config.store.AdConfig
import java.util.concurrent.atomic.AtomicReference

/** Holds the remote configuration of the app once it has been loaded. */
class AppConfigManager private constructor() {
    val configData = AtomicReference<AdConfig?>(null)

    /** The version info of the app's remote config, once it has been loaded. */
    val versions = MutableLiveData<Any?>()

    companion object {
        private val instance = AppConfigManager()

        @JvmStatic
        fun getInstance(): AppConfigManager = instance
    }
}
