package app.console.status

import app.cache.util.AppManager

/** The app's state as the console shows it: whether ads are on and how many of its activities are started. */
data class StatusInfo(val adEnabled: Boolean, val startedActivities: Int) {
    companion object {
        @JvmStatic
        fun current() = StatusInfo(AppManager.instance.isAdEnabled, AppManager.instance.startedCount.get())
    }
}
