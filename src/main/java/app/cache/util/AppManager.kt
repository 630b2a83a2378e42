package app.cache.util

import androidx.lifecycle.MutableLiveData
import app.config2.AppInfo
import app.lifecycle3.LifecycleTracker
import app.core.framework.config.AppRuntime
import com.base.core.util.log.api.LogFactory
import java.util.concurrent.atomic.AtomicInteger

/** The app's state: the ad switch, whether ads are on, how many of its activities are started, its ids and package name. */
class AppManager {
    var isAdEnabled = false
    val startedCount: AtomicInteger get() = LifecycleTracker.Holder.instance.startedCount
    var appId = ""
    var projectId = ""
    var lsn = ""

    /** Reports an event of the app. */
    fun track(event: String) = CacheEventDispatcher.logEvent(event)

    /** The app's package name. */
    fun getPackageName(): String = AppRuntime.contextProvider?.call()?.packageName.orEmpty()

    companion object {
        @JvmStatic
        val instance = AppManager()

        @JvmStatic
        var adSwitch = false

        /** Whether the app is ready to start its services (the user has agreed to its terms). */
        @JvmStatic
        val readyState = MutableLiveData(false)

        fun isAdEnabled(): Boolean = instance.isAdEnabled

        /** The log of the app's settings and schedules. */
        @JvmStatic
        fun getSettingsStore() = LogFactory.getLogger("AppManager")

        /** The app's version name, from its package. */
        @JvmStatic
        fun getVersionName(): String {
            val context = AppRuntime.contextProvider?.call() ?: return ""
            return context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
        }

        /** The app's identity and server settings, once the app has registered them. */
        lateinit var config: AppInfo

        val isInitialized: Boolean
            get() = ::config.isInitialized
    }
}
