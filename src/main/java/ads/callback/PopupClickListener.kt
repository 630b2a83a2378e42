/*
 * Closes the popup on click by reporting the close to the view model, then dismissing through the
 * fragment's activity.
 */
package ads.callback

import android.view.View
import com.tz.scenes.impl.ui.popup.ui.PopupScenesFragment

class PopupClickListener(
    val fragment: PopupScenesFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.viewModel.onCloseClick()
        fragment.viewModel.dismiss(fragment.requireActivity())
    }
}
