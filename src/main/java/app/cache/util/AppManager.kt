package app.cache.util

import java.util.concurrent.atomic.AtomicInteger

/** The app's state: the ad switch, whether ads are on, and how many of its activities are started. */
class AppManager {
    var isAdEnabled = false
    val startedCount = AtomicInteger()

    companion object {
        @JvmStatic
        val instance = AppManager()

        @JvmStatic
        var adSwitch = false

        fun isAdEnabled(): Boolean = instance.isAdEnabled
    }
}
