package app.background.main.ads.manager

import ad.dialog.launcher.AdLauncher
import app.core.base.common.component.holder.AppComponentHolder

/** The change-background module's full-screen ad: [show] opens the ad page of the named ad position. */
class AdDialog private constructor() {
    fun show(adId: String) = AdLauncher.launchById(AppComponentHolder.baseAppComponent.context, adId, null)

    companion object {
        private val instance = AdDialog()

        @JvmStatic
        fun getInstance() = instance
    }
}
