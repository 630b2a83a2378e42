package app.core.framework.component

import android.os.SystemClock

/** Start-up milestones with the time since the process started. */
object StartupTrace {
    val marks = LinkedHashMap<String, Long>()

    @JvmStatic
    fun mark(name: String) {
        marks[name] = SystemClock.elapsedRealtime()
    }
}
