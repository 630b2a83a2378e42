package app.cache.util

import android.content.pm.ApplicationInfo
import app.core.base.common.component.holder.AppComponentHolder
import app.core.framework.component.provider.ComponentRegistry

/** The app's install facts: the channel it came from, and whether it is a debug build. */
object SystemInfo {
    @JvmStatic
    fun getChannel(): String = ComponentRegistry.getInstance().channel

    /** Whether the app is a debuggable build. */
    @JvmStatic
    fun isDebuggable(): Boolean =
        AppComponentHolder.baseAppComponent.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
