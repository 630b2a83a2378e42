package app.core.framework.config

import android.app.Application
import app.sdk.callback.init.InitCallback
import java.util.concurrent.Callable

/** Starts the app's SDKs: in full once the user has agreed, or only their pre-initialisation before that. */
object SdkInitializer {
    var channel = ""
    var fullInit = false

    @JvmStatic
    fun channelSource(): Callable<String> = Callable { channel }

    @JvmStatic
    fun init(application: Application, callback: InitCallback, channel: String) {
        this.channel = channel
        fullInit = true
        callback.onInit(application)
    }

    @JvmStatic
    fun preInit(application: Application, callback: InitCallback, channel: String) {
        this.channel = channel
        callback.onInit(application)
    }
}
