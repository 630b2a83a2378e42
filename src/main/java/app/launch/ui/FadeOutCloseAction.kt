package app.launch.ui

import android.app.Activity

/** Closes the activity with a fade. */
class FadeOutCloseAction(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        activity.finish()
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}
