package core.common.util.support.tools

import lib.framework.android.common.util.process.ProcessUtils

/** Process checks for start-up plug-ins. */
object ChainedFilter {
    /** The running process, and whether it is one of the app's secondary processes. */
    object WallpaperTabState {
        @JvmStatic
        fun current(): String = ProcessUtils.currentProcessName()

        @JvmStatic
        fun isActive(process: String): Boolean = !ProcessUtils.isMainProcess(process)
    }
}
