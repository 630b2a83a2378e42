/*
 * Spreads application start-up over an optional delegate and a list of plug-ins named in the
 * manifest. attachBaseContext and onCreate call the delegate first and the plug-ins after it;
 * onTrimMemory goes only to the plug-ins. Both are built lazily and kept, and are first read in
 * attachBaseContext once the base context is set.
 */
package lib.framework.android.common.app.core

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import app.common.base.support.di.holder.BaseApplicationDelegate
import com.dn.vi.app.base.app.callback.IAppCallback

/**
 * Application base: runs the app's nested `AppDelegate` and the [IAppCallback] plug-ins that the manifest
 * names as `<meta-data android:name="class" android:value="IAppCallback"/>`, by priority (highest first).
 */
open class AppInstallPopupScenes : Application() {

    /**
     * Loads the nested class AppDelegate of the runtime class, so a subclass MyApp gives
     * MyApp$AppDelegate. A missing class, a missing constructor taking an Application, or a wrong
     * type all give null, and then the delegate calls are skipped.
     */
    val delegate: BaseApplicationDelegate? by lazy {
        runCatching {
            Class.forName(javaClass.name + "\$AppDelegate").getConstructor(Application::class.java)
                .newInstance(this) as BaseApplicationDelegate
        }.getOrNull()
    }

    val callbacks: List<IAppCallback> by lazy {
        val metaData = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData
        // Keeps only the meta-data keys whose value is the string IAppCallback, and treats each
        // key as a class name built with its no-argument constructor. An exception from loading or
        // constructing is not caught here. Priorities 5, 1 and 10 are ordered 10, 5, 1.
        metaData?.keySet().orEmpty().filter { metaData.getString(it) == IAppCallback::class.java.simpleName }
            .map { Class.forName(it).getDeclaredConstructor().newInstance() as IAppCallback }
            .sortedByDescending { it.getPriority() }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        delegate?.attachBaseContext(base)
        callbacks.forEach { it.attachBaseContext(this, base) }
    }

    override fun onCreate() {
        super.onCreate()
        delegate?.onCreate()
        // Plug-ins that are not delayed run before the delayed ones, and filter keeps the priority
        // order within each group. For example, A (10, delayed), B (5) and C (1) run as B, C, A.
        callbacks.filter { !it.isDelayInit() }.forEach { it.onCreate(this) }
        callbacks.filter { it.isDelayInit() }.forEach { it.onCreate(this) }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        callbacks.forEach { it.onTrimMemory(this, level) }
    }
}
