/*
 * Sets up routing and ad components at startup. On application create it configures the RouteCache
 * singleton, installs a ScreenFactory into FragmentRouter and subscribes a listener to
 * AppManager.readyState. Each time that state becomes true, the listener puts two plugin entries
 * into RouteCache. It also attaches a DataObserver to the config versions, but only once per
 * LazyRegistry instance. The listener is attached with observeForever and is not removed here, so
 * it keeps receiving changes after startup.
 */
package app.startup

import android.app.Application
import android.content.Context
import androidx.lifecycle.Observer
import app.cache.util.AppManager
import app.api.service.AppConfigManager
import com.dn.vi.app.base.app.callback.IAppCallback
import app.ads.promo.AdEventTracker
import app.ads.promo.DataObserver
import app.ads.promo.LazyRegistry
import app.ads.promo.MessagePlugin
import app.routing.fragment.RouteCache
import app.routing.fragment.FragmentRouter
import app.fragment2.ScreenFactory
import com.support.strings.codec.impl.StringDecoder

class StartupCallback : IAppCallback {

    override fun attachBaseContext(application: Application, base: Context) {
    }

    override fun onCreate(application: Application) {
        // observeForever needs no LifecycleOwner, and LiveData requires it to be called on the
        // main thread, where onCreate runs.
        AppManager.readyState.observeForever(ChangeListener)
        RouteCache.instance.priority = 1// 初始化优先级
        RouteCache.instance.retryCount = 3  // 初始化重试3次
        FragmentRouter.instance.value = ScreenFactory()
    }

    override fun onAppStart(application: Application) {
    }

    override fun onAppStop(application: Application) {
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun getPriority(): Int {
        // Int.MAX_VALUE - 1 sits far above the 0 returned by AppInitCallback.
        return Int.MAX_VALUE - 1
    }

    override fun isDelayInit(): Boolean {
        return false
    }

    /**
     * A singleton object, so every registration passes the same observer instance.
     */
    private object ChangeListener : Observer<Boolean> {
        override fun onChanged(it: Boolean) {
            it.let {
                // Only true acts. A later true emission repeats the putEntry calls below, while
                // the compareAndSet guard keeps the versions observer to a single registration.
                if (it) {
                    // 线程安全地获取或初始化 LazyRegistry 单例实例
                    // 使用 compareAndSet 保证在多线程环境下只初始化一次，避免重复注册观察者
                    val lazyRegistryInstance: LazyRegistry = LazyRegistry.factory.value

                    // 如果尚未初始化，则进行初始化操作
                    if (lazyRegistryInstance.initialized.compareAndSet(false, true)) {
                        // 观察版本信息变化
                        AppConfigManager.getInstance().versions.observeForever(
                            DataObserver(lazyRegistryInstance)
                        )
                    }

                    // These run on every true emission, so putEntry receives the same decoded keys
                    // again, each time with new plugin instances.
                    RouteCache.instance
                        .putEntry(StringDecoder.decode(byteArrayOf(), 0x38), MessagePlugin())

                    RouteCache.instance
                        .putEntry(StringDecoder.decode(byteArrayOf(), 0x83), AdEventTracker())

                }
            }
        }

    }

}
