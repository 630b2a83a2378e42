package app.common.sdk.tools

import app.cache.util.AppManager

/** The app's own facts. */
object AppInfo {
    val versionName: String
        get() = AppManager.getVersionName()
}
