package lib.framework.android.common.util.process

import android.app.Application

/** The name of the running process, and whether it is the app's main one (a name without a ':' suffix). */
object ProcessUtils {
    @JvmStatic
    fun currentProcessName(): String = Application.getProcessName() ?: ""

    @JvmStatic
    fun isMainProcess(process: String): Boolean = !process.contains(':')
}
