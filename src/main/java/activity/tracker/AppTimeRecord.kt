package activity.tracker

import app.core.framework.config.AppRuntime

/** When the user last left the app, kept in the app's preferences. */
class AppTimeRecord private constructor() {
    private val prefs
        get() = AppRuntime.contextProvider!!.call().getSharedPreferences("app_time", 0)

    fun lastQuitTime(): Long = prefs.getLong("last_quit_time", 0L)

    fun saveLastQuitTime(time: Long) {
        prefs.edit().putLong("last_quit_time", time).apply()
    }

    companion object {
        val instance = AppTimeRecord()
    }
}
