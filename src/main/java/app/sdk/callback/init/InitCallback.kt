package app.sdk.callback.init

import android.app.Application

/** Told when the SDKs have been started. */
class InitCallback {
    var initialized = false

    fun onInit(application: Application) {
        initialized = true
    }
}
