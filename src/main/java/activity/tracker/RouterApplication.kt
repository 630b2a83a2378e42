/*
 * Runs the app's startup on behalf of an Application, with subclasses supplying the AppComponent.
 * initProcessInfo publishes the application and component state to the runtime holders, names the
 * log by process and installs the error logger. loadChannelInfo puts a component and its loaded
 * channel into the ComponentRegistry. initRouter sets up the work runtime in every process. In the
 * main process only, it also settles the channel field, clears stale preferences on a channel
 * mismatch, starts the router, the SDK and MMKV, and then kicks off deferred initialization.
 */
package activity.tracker

import android.app.Application
import android.content.Context
import com.android.dctsrjo.zuctsbanana.R
import com.tencent.mmkv.MMKV
import java.util.concurrent.Callable
import app.common.base.startup.deferred.DeferredInit
import app.common.base.support.channel.reader.ChannelReader
import app.common.base.support.di.holder.AppComponents
import app.common.base.support.di.holder.BaseApplicationDelegate
import app.common.base.support.util.env.AppEnv
import app.common.base.support.util.log.AppLog
import app.common.base.support.util.log.LogInitTask
import lib.framework.android.common.util.process.ProcessUtils
import app.core.framework.component.StartupTrace
import app.core.framework.component.api.AppComponentOwner
import app.core.framework.component.provider.AppComponent
import app.core.framework.component.provider.ComponentRegistry
import app.core.framework.config.AppRuntime
import app.cache.storage.AppHolder
import app.core.framework.config.LaunchConfig
import app.core.framework.config.SdkInitializer
import app.core.framework.config.data.DataBridge
import app.core.framework.startup.launch.observer.BaseObserver
import app.router.core.engine.launcher.RouterHub
import app.sdk.callback.init.InitCallback
import app.strings.concat.impl.StringConcat
import app.strings.decode.table.impl.ByteStringDecoder
import errors.report.core.ErrorLogger
import errors.report.core.ErrorReporter
import platform.text.StringDecoder
import platform.work.WorkConfiguration
import platform.work.configuration.WorkConfigurationBuilder
import platform.work.runtime.WorkRuntime
import platform.work.runtime.executor.TaskExecutor

abstract class RouterApplication(application: Application) : BaseApplicationDelegate(application),
    AppComponentOwner {

    init {
        StringDecoder.decode(byteArrayOf(), 182)
    }

    /**
     * Stays empty until initRouter fills it, so a subclass can set it beforehand to skip the
     * resource and default lookups.
     */
    var channel = ""
    /**
     * Copied from a freshly created component in initProcessInfo and mirrored into
     * AppRuntime.initialized.
     */
    var initialized = false

    override fun onCreate2() {
        StringDecoder.decode(byteArrayOf(), 130)
        super.onCreate2()
    }

    override fun initRouter(RouterPath: String, isMain: Boolean) {
        // Any exception is swallowed, so a failed work runtime setup never stops the rest of
        // startup.
        try {
            val builder = WorkConfigurationBuilder()
            builder.taskExecutor = TaskExecutor()
            WorkRuntime.initialize(application, WorkConfiguration(builder))
        } catch (e: Exception) {
            // ignore
        }
        // Non-main processes stop here, after only the work runtime setup.
        if (!isMain)
            return
        // The channel is taken from the field first, then from the string resource, then from a
        // decoded default, each step running only if the previous result is empty.
        if (channel.isEmpty())
            channel = application.getString(R.string.fly)
        if (channel.isEmpty())
            channel = StringDecoder.decode(byteArrayOf(), 162)
        StringDecoder.decode(byteArrayOf(), 89)
        if (AppRuntime.isDebug()) {
            RouterHub.openLog()
            RouterHub.openDebug()
        } else {
            // This local shadows the field. In release builds, the channel read from the SDK
            // source is compared with the resolved one.
            val channel = ChannelReader.readChannel(SdkInitializer.channelSource())
            if (channel != this.channel) {
                val builder = StringBuilder()
                StringConcat.appendDecoded(byteArrayOf(), 78, builder, channel)
                AppLog.info(builder.append(ByteStringDecoder.decode(byteArrayOf(), 210)).append(this.channel).toString())
                // On a mismatch both values are logged and the preferences file is reset.
                // SharedPreferences applies clear() before the puts regardless of call order, so
                // the file ends up holding only those two keys, set to "" and 0.
                application.getSharedPreferences(ByteStringDecoder.decode(byteArrayOf(), 102), Context.MODE_PRIVATE).edit()
                    .putString(StringDecoder.decode(byteArrayOf(), 247), "")
                    .putInt(StringDecoder.decode(byteArrayOf(), 81), 0).clear().apply()
            }
        }
        StringDecoder.decode(byteArrayOf(), 78)
        RouterHub.init(application)
        ByteStringDecoder.decode(byteArrayOf(), 12)
        // The launch options choose between a full SDK init and a pre-init, and both receive the
        // resolved channel.
        if (LaunchConfig.options().isFullInit())
            SdkInitializer.init(application, InitCallback(), channel)
        else
            SdkInitializer.preInit(application, InitCallback(), channel)
        // MMKV is initialized only when it has no root directory yet, and the log records which
        // branch ran.
        if (MMKV.getRootDir().isNullOrEmpty()) {
            MMKV.initialize(application)
            AppLog.info(StringDecoder.decode(byteArrayOf(), 82))
        } else {
            AppLog.info(StringDecoder.decode(byteArrayOf(), 73))
        }
        StartupTrace.mark(StringDecoder.decode(byteArrayOf(), 184))
        // An existing appContext is kept; only a missing one is filled.
        if (AppEnv.appContext == null)
            AppEnv.appContext = application.applicationContext
        AppEnv.debug = AppRuntime.isDebug()
        val lifecycleCallbacks = AppLifeCallbacks()
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
        if (!isMain) {
            val lastQuitTime = AppTimeRecord.instance.lastQuitTime()
            if (lastQuitTime < 1000L)
                AppTimeRecord.instance.saveLastQuitTime(System.currentTimeMillis())
            StartupTrace.mark(StringDecoder.decode(byteArrayOf(), 15))
        }
        BaseObserver.getInstance().init(application)
        // Must run after initProcessInfo, because it depends on the data source held by
        // AppComponents.
        DataBridge.attach(AppComponents.baseAppComponent.provideDataSource())
        startDeferredInit()
    }

    override fun initProcessInfo() {
        // createAppComponent is called once here and once in loadChannelInfo, and only the
        // initialized flag is kept from this call.
        initialized = createAppComponent()
            .initialized
        // The provider is a lambda, so callers get the application when they ask rather than a
        // captured copy.
        AppRuntime.contextProvider = Callable<Context> { application }
        AppHolder.application = application
        AppRuntime.initialized = initialized
        val pc = ProcessUtils.currentProcessName()
        val index = pc.indexOf(':')
        // For "pkg:push" the colon index is above zero, so processName is "push" and the log name
        // joins the prefix with it. A name without a colon, or one starting with it, uses the
        // prefix alone.
        val processName = if (index > 0) pc.substring(index + 1) else ""
        val prefix = StringDecoder.decode(byteArrayOf(), 93)
        val name = if (processName.isEmpty()) prefix else StringConcat.joinDecoded(byteArrayOf(), 15, StringConcat.builderOf(prefix), processName)
        val logInitTask = LogInitTask(application, name, AppRuntime.isDebug())
        // The log task runs synchronously before AppLog receives it, so logging is ready for the
        // calls below.
        logInitTask.run()
        AppLog.initTask = logInitTask
        AppLog.tag = prefix
        AppLog.markProcess(ByteStringDecoder.decode(byteArrayOf(), 254))
        //设置错误日志记录
        ErrorReporter.errorLogger = InitErrorLogger()
    }

    fun startDeferredInit() {
        DeferredInit.getInstance().start()
    }

    override fun loadChannelInfo() {
        val component = createAppComponent()
        val registry = ComponentRegistry.getInstance()
        registry.component = component
        // The channel loader is invoked synchronously, so any exception it throws leaves this
        // method.
        registry.channel = component.channelLoader
            .call()
    }

    abstract fun createAppComponent(): AppComponent

    override fun attachBaseContext(base: Context) {
        StringDecoder.decode(byteArrayOf(), 23)
        super.attachBaseContext(base)
    }

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 17)
        }
    }

    /**
     * Logs the tag, or a fixed fallback when the tag is null, and then the exception under a fixed
     * message.
     */
    class InitErrorLogger : ErrorLogger {
        override fun log(tag: String?, e: Exception) {
            AppLog.error(tag ?: ByteStringDecoder.decode(byteArrayOf(), 100))
            AppLog.exception(e, ByteStringDecoder.decode(byteArrayOf(), 117))
        }
    }

}
