package app.common.base.support.di.holder

import android.app.Application
import android.content.Context
import app.fontscale.prefs.RequestConfig
import lib.framework.android.common.util.process.ProcessUtils

/**
 * The application's start-up steps, run by the Application in this order: attachBaseContext, then at onCreate
 * initProcessInfo, loadChannelInfo, initRouter (the launch screen's config, then the process set-up), onCreate2.
 */
abstract class BaseApplicationDelegate(val application: Application) {

    lateinit var requestConfig: RequestConfig

    open fun attachBaseContext(base: Context) {}

    open fun initProcessInfo() {}

    open fun loadChannelInfo() {}

    abstract fun initRouter(): RequestConfig

    open fun initRouter(RouterPath: String, isMain: Boolean) {}

    open fun onCreate2() {}

    fun onCreate() {
        initProcessInfo()
        loadChannelInfo()
        requestConfig = initRouter()
        val process = ProcessUtils.currentProcessName()
        initRouter(process, ProcessUtils.isMainProcess(process))
        onCreate2()
    }
}
