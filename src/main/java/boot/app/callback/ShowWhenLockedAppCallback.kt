/*
 * Registers ShowWhenLockedCallbacks for activities when the application is created, with no
 * delayed init; its other lifecycle hooks do nothing.
 */
package boot.app.callback

import android.app.Application
import android.content.Context
import com.dn.vi.app.base.app.callback.IAppCallback
import app.lifecycle2.ShowWhenLockedCallbacks

/**
 * ShowWhenLockedCallbacks
 *
 */
class ShowWhenLockedAppCallback : IAppCallback {

    /**
     * 初始化
     */
    override fun onCreate(application: Application) {
        application.registerActivityLifecycleCallbacks(ShowWhenLockedCallbacks())
    }

    /**
     * One less than Int.MAX_VALUE, so only Int.MAX_VALUE itself ranks higher by this number.
     */
    override fun getPriority(): Int {
        return Int.MAX_VALUE - 1
    }

    override fun onAppStart(application: Application) {

    }

    override fun onAppStop(application: Application) {

    }

    override fun isDelayInit(): Boolean {
        return false
    }

    override fun onTrimMemory(application: Application, level: Int) {

    }

    override fun attachBaseContext(application: Application, context: Context) {}
}
