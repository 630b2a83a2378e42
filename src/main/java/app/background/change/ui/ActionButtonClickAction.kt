package app.background.change.ui

import android.view.View

/** The top bar's action button of the change-background screen: leaves the screen. */
class ActionButtonClickAction(private val activity: ChangeBackgroundActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.finish()
    }
}
