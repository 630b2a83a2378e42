package app.runtime.env.state

import lib.framework.android.common.util.process.ProcessUtils

/** The running app: its process, and whether finishing its activities must wait for the system (no device here needs it). */
object RuntimeState {
    @JvmStatic
    fun current(): String = ProcessUtils.currentProcessName()

    @JvmStatic
    fun needsFinishDelay(): Boolean = false
}
