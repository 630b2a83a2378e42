package app.background.change.ui

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Launches [BitmapSaveSuspendLambda] in the lifecycle scope of the handler's activity.
 *
 * @param dismissAction The handler that holds the activity.
 */
class DismissAndLaunchAction(val dismissAction: ImageLoadClickHandler) : () -> Unit {

    override fun invoke() {
        val dismissCallback = dismissAction.activity
        dismissCallback.lifecycleScope.launch { saveBitmapAndShow() }
    }
}
