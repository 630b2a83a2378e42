/*
 * Sets up the application process in two places. App.onCreate wires ActivityTracker to a
 * LifecycleManager and an AppHelper, but only outside the main process. The nested AppDelegate, a
 * RouterApplication, installs crash reporting, registers several activity-lifecycle callbacks,
 * supplies the router configuration and then runs a task that configures the shared QueryBuilder.
 * ActivityTracker keeps its state in shared fields that onCreate fills in a fixed order: first the
 * app, then the manager, then the helper.
 */
package com.mc.cpyr.pcs

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

import com.android.dctsrjo.zuctsbanana.R

import java.util.concurrent.Callable

import app.crash.report.CrashReporter
import lib.analytics.event.data.names.EventNames
import app.ads.loader.core.QueryBuilder
import app.launch.ActivityLauncher
import lib.framework.android.common.app.core.ActivityLifecycleCallbacksAdapter
import lib.framework.android.common.app.core.AppInstallPopupScenes
import lib.framework.android.common.app.task.DelayedTask
import lib.framework.android.common.util.process.ProcessUtils
import lib.lifecycle.manager.ActivityCallbacks
import lib.lifecycle.manager.LifecycleManager
import lib.lifecycle.manager.helper.AppHelper
import lib.monitor.activity.state.ActivityTracker
import app.lifecycle3.LifecycleTracker
import activity.tracker.RouterApplication
import app.cache.util.ExternalCacheManager
import app.web.callback.IntentHandler
import app.fontscale.prefs.Cell
import app.fontscale.prefs.DefaultPreferenceReader
import app.fontscale.prefs.RequestConfig
import lib.security.strings.codec.bytes.ByteStringDecoder

import oOoOo0oo.ooooO0Oo.o0O0oOoO_2

import app.main.MainActivity

class App : AppInstallPopupScenes() {
    override fun onCreate() {
        super.onCreate()
        val process = ProcessUtils.currentProcessName()
        val mainProcess = ProcessUtils.isMainProcess(process)
        // Only non-main processes take this branch, so the main process does nothing here beyond
        // super.onCreate.
        if (!mainProcess) {
            // The helper is read before anything is assigned, so an existing helper is kept and
            // only a missing one is replaced with a new AppHelper.
            var helper = ActivityTracker.mHelper
            ActivityTracker.mApp = this
            // The manager is created only once; later calls keep the existing manager, so its
            // callbacks are not registered a second time.
            if (ActivityTracker.mManager == null) {
                val manager = LifecycleManager()
                ActivityTracker.mManager = manager
                val application = ActivityTracker.mApp
                manager.application = application
                val callbacks = ActivityCallbacks()
                application.registerActivityLifecycleCallbacks(callbacks)
                manager.mCallbacks = callbacks
            }

            if (helper == null) {
                helper = AppHelper()
            }
            // The same helper is stored in ActivityTracker and on the manager, so both share one
            // instance.
            ActivityTracker.mHelper = helper
            (ActivityTracker.mManager as LifecycleManager).mhelper = helper
        }
    }

    companion object {
        init {
            // The decoded value is not used
            ByteStringDecoder.decode(byteArrayOf(), 80)
        }
    }

    class AppDelegate(application: Application) :
        RouterApplication(application) {
        /**
         * Created together with the delegate and run synchronously at the end of onCreate2, after
         * all lifecycle callbacks are registered.
         */
        val postCreateTask: Runnable = DelayedInitTask()
        override fun onCreate2() {
            super.onCreate2()
            application.registerActivityLifecycleCallbacks(ActivityLifecycleCallbacks())
            application.registerActivityLifecycleCallbacks(LifecycleTracker.Holder.instance)
            application.registerActivityLifecycleCallbacks(app.binding.ActivityTracker.instance.LifecycleDispatcher())
            activity.tracker.ActivityTracker.getInstance().register(application)
            postCreateTask.run()
        }
        override fun initRouter(): RequestConfig {
            // Wrapped in a Callable so the router gets the main activity class when it asks for
            // it, not at construction.
            val mClazz = Callable<Class<*>> { MainActivity::class.java }
            // Both dialog flags are off; preferences are read through the application.
            return RequestConfig(
                useDialog = false,
                Cell(R.drawable.kvg, R.drawable.i3d),
                mainClazz = mClazz,
                extendDialog = false,
                mPreferenceReader = DefaultPreferenceReader(application)
            )
        }
        override fun createAppComponent(): IntentHandler = ActivityLauncher()
        override fun attachBaseContext(context: Context) {
            super.attachBaseContext(context)
            // Crash reporting is installed as soon as the base context is attached.
            CrashReporter.install()
        }
        private class ActivityLifecycleCallbacks : ActivityLifecycleCallbacksAdapter() {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }
        }

        private class DelayedInitTask : DelayedTask() {
            override fun execute() {
                val builder = QueryBuilder.getInstance()
                // The enabled flag on the EventNames object follows whether the external-cache
                // marker is present.
                val markerPresent = ExternalCacheManager.isMarkerPresent()
                EventNames.create().isEnabled = markerPresent
                // Strict mode is set before any column or offset is added; every column name and
                // offset key comes from one of the two decoders.
                builder.isStrict = true
                builder.withColumn(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 216))
                builder.withColumn(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 151))
                builder.withColumn(ByteStringDecoder.decode(byteArrayOf(), 85))
                builder.withColumn(ByteStringDecoder.decode(byteArrayOf(), 207))
                // Each of the three keys gets the same offset of 10000L.
                builder.putOffset(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 68), 10000L)
                builder.putOffset(ByteStringDecoder.decode(byteArrayOf(), 33), 10000L)
                builder.putOffset(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 239), 10000L)
            }
        }
    }
}
