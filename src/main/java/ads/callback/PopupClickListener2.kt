/*
 * Reports the view model's step, then dismisses the pop-up through the fragment's attached
 * activity.
 */
package ads.callback

import android.view.View
import com.tz.scenes.impl.ui.popup.ui.PopupScenesFragment

class PopupClickListener2(
    private val fragment: PopupScenesFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.reportStep()
        fragment.viewModel.dismiss(fragment.requireActivity())
    }
}
