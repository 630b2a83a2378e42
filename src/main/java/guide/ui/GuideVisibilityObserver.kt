/*
 * Passed as the first consumer to GuideVisibilityListener. It binds the anchor view to the
 * activity lifecycle and launches GuideVisibilityTask in the controller's viewModelScope, writing
 * both results into the Ref cells that ContentCallback also holds.
 */
package guide.ui

import androidx.lifecycle.viewModelScope
import callback.function.Consumer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import scope.view.bindViewLifecycle

class GuideVisibilityObserver<T>(
    val holder: GuideShowAction,
    val bindingRef: Ref.ObjectRef<Any?>,
    val jobRef: Ref.ObjectRef<Job?>
) : Consumer<Boolean> {

    override fun accept(t: Boolean) {
        val owner = holder.holder
        val anchorView = owner.anchorView
        val lifecycle = owner.activity.lifecycle
        bindingRef.element = bindViewLifecycle(anchorView, lifecycle)
        jobRef.element = holder.holder.controller.viewModelScope.launch(block = GuideVisibilityTask(this))
    }

}
