/*
 * Sets up an SDK through an app callback with priority 100 and delayed init. attachBaseContext
 * builds an SdkConfig from the app environment, then on an IO coroutine initializes the shared
 * SdkManager, refreshes it depending on channel or debug switch, sets the started flag and starts
 * a located StartupService. onCreate, skipped in sub-processes, registers a lifecycle monitor,
 * schedules a startup task, replaces any running watch thread and stores a first-launch time once.
 * The SdkManager singleton is the state both paths share, and the watch thread starts only if
 * manager.config is non-null when onCreate runs.
 */
package lk.kkf.l

import android.app.Application
import android.content.Context
import base.app.env.config.ServiceLocator
import base.app.env.config.options.AppEnvironment
import base.app.env.info.AppInfo
import base.app.env.info.AppLogger
import base.app.env.info.DebugSwitch
import base.app.env.info.IdSource
import base.device.info.provider.DeviceInfoProvider
import base.kit.core.common.storage.kv.KvStore
import base.kit.core.common.storage.kv.SyncStore
import base.kit.core.common.util.process.ProcessHelper
import base.kit.core.common.util.settings.SettingsFactory
import base.sdk.startup.core.SdkConfig
import base.sdk.startup.core.SdkManager
import base.service.startup.api.StartupService
import base.service.startup.report.ErrorReporter
import base.service.startup.state.ServiceCallback
import base.service.startup.state.ServiceState
import com.dn.vi.app.base.app.callback.IAppCallback
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import monitor.launch.core.lifecycle.LifecycleMonitor
import monitor.launch.core.task.SdkLifecycleListener
import monitor.launch.core.task.SdkStartupTask
import monitor.launch.core.watch.MonitorConfig
import monitor.launch.core.watch.WatchThread
import oO0OOoOo.o0oOOooO.oOOO00oo.o0O0oo00.o0O0oo00.o0O0oo00
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2

class stis : IAppCallback {
    /**
     * Opened on first use, which only happens inside the IO coroutine of attachBaseContext, so it
     * is created off the calling thread.
     */
    private val settings by lazy {
        SettingsFactory.open(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 241))
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0

        init {
            o0O0oOoO_2.ooOoO0o(byteArrayOf(), 176)
        }
    }

    override fun onCreate(application: Application) {
        // Returning here skips monitoring, the startup task and the first-launch record in any
        // process ProcessHelper reports as a sub-process.
        if (ProcessHelper.isSubProcess(ProcessHelper.currentName())) return

        val manager = SdkManager.Holder.instance
        if (MonitorConfig.enabled) {
            val monitor = LifecycleMonitor.Holder.instance
            // Register the lifecycle monitor only once
            if (!monitor.registered.getAndSet(true)) {
                application.registerActivityLifecycleCallbacks(monitor)
                application.registerComponentCallbacks(monitor)
            }
            // Added on every call, unlike the registration above, which the atomic flag limits to
            // one.
            monitor.listeners.add(SdkLifecycleListener(manager))
        }
        if (MonitorConfig.enabled) {
            // The task runs on the manager's handler 1000 ms after onCreate.
            manager.handler.postDelayed(SdkStartupTask(manager), 1000L)
            val config = manager.config
            // With no config yet, or watching disabled in it, no watcher is started and any
            // existing one keeps running.
            if (config != null && config.watchEnabled && MonitorConfig.enabled) {
                // Stop the previous watcher before starting a new one
                manager.watchThread?.stopped = true
                val thread = WatchThread()
                manager.watchThread = thread
                thread.start()
            }
        }

        // A stored value of 0 or less, including the 0 default for a missing key, counts as a
        // first launch; writing the current time in milliseconds makes later launches skip the
        // branch.
        KvStore.shared().getLong(this.firstLaunchKey(), 0L).subscribeBy { value ->
            if (value <= 0L) {
                AppLogger.d(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 146))
                KvStore.shared().putLong(this.firstLaunchKey(), System.currentTimeMillis()).subscribeBy { }
            }
        }
    }

    /**
     * Joins three strings into one key; onCreate uses it for both the read and the write, so they
     * reach the same entry.
     */
    fun firstLaunchKey(): String {
        val s1 = o0O0oo00.o0O0oo00(byteArrayOf(), 243)
        val s2 = o0O0oo00.o0O0oo00(byteArrayOf(), 237)
        val s3 = o0O0oo00.o0O0oo00(byteArrayOf(), 77)
        return KvStore.joinKey(s1, s2, s3)
    }

    /**
     * True when the app channel matches a fixed string or the debug switch is on; it selects the
     * conditional refresh path in attachBaseContext.
     */
    private fun isForcedRefresh(): Boolean =
        o0O0oOoO_2.ooOoO0o(byteArrayOf(), 72) == AppInfo.channel() || DebugSwitch.isOn()

    override fun getPriority(): Int = 100

    override fun isDelayInit(): Boolean {
        return true
    }

    override fun attachBaseContext(application: Application, base: Context) {
        o0O0oOoO_2.ooOoO0o(byteArrayOf(), 211)

        val environment = AppEnvironment.get()

        val builder = SdkConfig.Builder()
        val idSource = IdSource.shared
        // Two successive next() calls give the primary and then the secondary id.
        builder.primaryId = idSource.next()
        builder.secondaryId = idSource.next()
        builder.reportEnabled = true
        val options = environment.options
        // Missing options leave debug, and below verbose, set to false.
        builder.debug = options?.debug ?: false
        builder.autoTrack = true
        builder.timeoutMillis = 3000L
        builder.verbose = options?.verbose ?: false
        builder.deviceInfoProvider = DeviceInfoProvider(application)
        builder.watchEnabled = true
        val config = SdkConfig(builder)

        // Prefer the app id from the provider, fall back to the configured one
        val newAppId = environment.options?.appIdProvider?.call() ?: environment.appId

        // GlobalScope ties the work to no lifecycle, and attachBaseContext returns before init
        // finishes.
        GlobalScope.launch(Dispatchers.IO) {
            o0O0oo00.o0O0oo00(byteArrayOf(), 45)
            SdkManager.Holder.instance.init(application, config, ServiceCallback(), newAppId)
            if (isForcedRefresh()) {
                settings.record(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 175))
                // The forced path refreshes only when the synced value exceeds 1000: 1500
                // refreshes, while 1000 or a missing key, read as 0, does not.
                if (SyncStore.getLong(o0O0oo00.o0O0oo00(byteArrayOf(), 26), 0L) > 1000L) {
                    SdkManager.Holder.instance.refresh()
                    settings.record(o0O0oo00.o0O0oo00(byteArrayOf(), 76))
                }
            } else {
                settings.record(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 163))
                // The normal path refreshes every time.
                SdkManager.Holder.instance.refresh()
            }

            // compareAndSet flips the flag only from false, so a later run leaves it true.
            ServiceState.started.compareAndSet(false, true)
            // A failed lookup, a located object that is not a StartupService, or a throwing start
            // is caught and logged as tag plus message, with a null message written as empty.
            try {
                (ServiceLocator.find(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 104)) as StartupService).start()
            } catch (e: Exception) {
                val tag = o0O0oOoO_2.ooOoO0o(byteArrayOf(), 15)
                val message = e.message ?: ""
                ErrorReporter.logger.write(tag + " " + message)
            }
        }
    }

    /**
     * These lifecycle hooks do nothing.
     */
    override fun onAppStart(application: Application) {
    }

    override fun onAppStop(application: Application) {
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }
}
