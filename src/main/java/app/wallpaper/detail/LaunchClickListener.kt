/*
 * Each click runs fetchTags on the view model of the observer's fragment.
 */
package app.wallpaper.detail

import android.view.View
import app.state2.fetchTags

class LaunchClickListener(@JvmField val observer: EmptyViewObserver<*>) : View.OnClickListener {
    override fun onClick(v: View?) {
        val viewModel = observer.fragment.viewModel
        viewModel.fetchTags()
    }
}
