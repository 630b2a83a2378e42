package app.wallpaper.detail

import android.view.View
import app.state2.FetchTagsLambda
import app.ui.base.launch

class LaunchClickListener(@JvmField val observer: EmptyViewObserver) : View.OnClickListener {
    override fun onClick(v: View?) {
        val viewModel = observer.fragment.viewModel
        viewModel.launch(block = FetchTagsLambda(viewModel, null))
    }
}
