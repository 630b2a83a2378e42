/*
 * A Boolean consumer that ignores its argument. It binds the anchor view to the activity
 * lifecycle, stores that binding in the shared bindingRef cell, and then tracks an event.
 */
package guide.ui

import callback.function.Consumer
import kotlin.jvm.internal.Ref
import scope.view.bindViewLifecycle
import sdk.client.core.EventTracker
import text.cipher.core.impl.TextDecoder

class GuideLifecycleObserver<T>(
    val holder: AttachGuideShowAction,
    val bindingRef: Ref.ObjectRef<Any?>
) : Consumer<Boolean> {

    override fun accept(t: Boolean) {
        val attachAction = holder.attachAction
        val anchorView = attachAction.anchorView
        val lifecycle = attachAction.activity.lifecycle
        bindingRef.element = bindViewLifecycle(anchorView, lifecycle)
        EventTracker.instance.track(TextDecoder.decode(byteArrayOf(), 86))
    }

}
