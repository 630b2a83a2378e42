package app.config2

import java.util.concurrent.atomic.AtomicReference

object AppInfoHolder {
    private val appInfoRef = AtomicReference<AppInfo?>()

    /**
     * 仅首次注册生效
     */
    fun register(appInfo: AppInfo) : Boolean {
        return appInfoRef.compareAndSet(null, appInfo)
    }
}
