package app.core.framework.config

import android.content.Context
import android.content.pm.ApplicationInfo
import java.util.concurrent.Callable

/** The running app: its context, whether it is a debug build and whether its component is ready. */
object AppRuntime {
    var contextProvider: Callable<Context>? = null
    var initialized = false

    @JvmStatic
    fun isDebug(): Boolean {
        val context = contextProvider?.call() ?: return false
        return context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }
}
