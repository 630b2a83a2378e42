/*
 * Keeps one AppInfo for the process: only the first register call succeeds, and that call also
 * sets AppManager.config.
 */
package app.config2

import app.cache.util.AppManager
import java.util.concurrent.atomic.AtomicReference

object AppInfoHolder {
    private val appInfoRef = AtomicReference<AppInfo?>()

    /**
     * 仅首次注册生效
     */
    fun register(appInfo: AppInfo) : Boolean {
        return appInfoRef.compareAndSet(null, appInfo).also { if (it) AppManager.config = appInfo }
    }
}
