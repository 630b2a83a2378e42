package app.ui.dialog.reward.base.popup

import app.core.framework.config.AppRuntime

/** Whether the app writes its log of a level: in a debug build. */
object RewardDialogFragment {
    @JvmStatic
    fun isLogEnabled(level: Int): Boolean = AppRuntime.isDebug()
}
