package app.ads.reward.core.ui.dialog

import android.util.Log

/** Whether the app logs at a level (android.util.Log's switch under the app's tag). */
object RewardDialogFragment {
    fun isLogEnabled(level: Int): Boolean = Log.isLoggable("App", level)
}
