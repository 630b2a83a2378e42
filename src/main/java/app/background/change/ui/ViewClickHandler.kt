package app.background.change.ui

import android.view.View

class ViewClickHandler(private val presenter: ChangeBgEditPresenter) : Function1<View, Unit> {

    override fun invoke(p1: View) {
        if (presenter.isReady()) {
            presenter.getViewModel().refresh()
        }
    }
}
