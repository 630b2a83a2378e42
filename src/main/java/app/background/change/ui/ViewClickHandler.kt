/*
 * Reloads backgrounds on click only when the activity's updateLoadingState returns true; otherwise
 * the click does nothing further.
 */
package app.background.change.ui

import android.view.View

class ViewClickHandler(private val presenter: ChangeBackgroundActivity) : Function1<View, Unit> {

    override fun invoke(p1: View) {
        if (presenter.updateLoadingState()) {
            presenter.viewModel.loadBackgrounds()
        }
    }
}
