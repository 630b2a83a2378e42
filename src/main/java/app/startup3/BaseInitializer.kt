package app.startup3

import android.app.Application
import android.content.Context
import app.cache.storage.AppHolder
import com.dn.vi.app.base.app.callback.IAppCallback

/** A start-up step that the app runs as it is created: the manifest names it as a start-up plug-in. */
abstract class BaseInitializer : IAppCallback {
    abstract fun init()

    override fun onCreate(application: Application) {
        AppHolder.application = application
        init()
    }

    override fun onAppStart(application: Application) {}

    override fun onAppStop(application: Application) {}

    override fun getPriority(): Int = 0

    override fun isDelayInit(): Boolean = false

    override fun onTrimMemory(application: Application, level: Int) {}

    override fun attachBaseContext(application: Application, context: Context) {}
}
