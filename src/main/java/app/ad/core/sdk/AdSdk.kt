/*
 * Starts the ad SDK at most once: the first init call wins the atomic flag, initializes the SDK
 * manager, adds its two listeners, then loads the ad configuration on the main thread.
 */
package app.ad.core.sdk

import ad.display.AdEventLogger
import android.app.Application
import app.ad.config.ConfigLoader
import app.admanager.core.AdLoadTaskHolder
import com.vimedia.ad.common.ADManager
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** The ad SDK: started once with the app's listeners on its manager, after which its ad configuration is read. */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
class AdSdk private constructor() {
    val initialized = AtomicBoolean(false)

    fun init(application: Application) {
        // compareAndSet lets only the first caller through, even when threads race; every later
        // call returns at once.
        if (!initialized.compareAndSet(false, true)) return
        val manager = ADManager.getInstance()
        manager.init(application)
        manager.addListener(AdEventLogger.lazyInstance.value)
        manager.addListener(AdLoadTaskHolder.instance())
        GlobalScope.launch(Dispatchers.Main) { ConfigLoader.load() }
    }

    companion object {
        val instance by lazy { AdSdk() }
    }
}
