/*
 * A no-argument callback that uses ViewReadyWatcher, in the controller's viewModelScope, to wait
 * until the anchor view is ready and then hands control to AttachGuideShowAction.
 */
package guide.ui

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import layout.watch.ViewReadyWatcher

class GuideAttachAction(
    val controller: GuideController,
    val anchorView: View,
    val activity: FragmentActivity
) : () -> Boolean {

    override fun invoke(): Boolean {
        ViewReadyWatcher.watch(controller.viewModelScope, anchorView, AttachGuideShowAction(this))
        return true
    }

}
