/*
 * On the next frame after posting, makes the fragment the lifecycle owner of its binding.
 */
package app.ui.base

import android.view.Choreographer

// 在下一帧把 Fragment 设为 binding 的生命周期所有者
class ChoreographerFrameCallback(
    private val owner: BaseBindingFragment<*>
) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        owner.binding().lifecycleOwner = owner
    }
}
