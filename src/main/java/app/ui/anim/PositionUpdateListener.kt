/*
 * Moves an ImageView in a straight line from start to end position as a ValueAnimator advances,
 * leaving its size unchanged. Each frame passes the fraction to the optional listener before
 * moving the view.
 */
package app.ui.anim

import android.animation.ValueAnimator
import android.widget.ImageView
import app.ui.anim.SharedElementTransition.Bounds
import app.ui.anim.SharedElementTransition.TransitionListener

/**
 * 按动画进度移动视图位置的监听器（不改变尺寸）
 */
class PositionUpdateListener(
    private val listener: TransitionListener?,
    private val view: ImageView,
    private val startBounds: Bounds,
    private val endBounds: Bounds,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Float values; any other type makes this cast throw.
        val fraction = animation.animatedValue as Float
        listener?.update(fraction)
        // For example, start x 100, end x 300 and fraction 0.25 give x 150.
        view.x = (endBounds.x - startBounds.x) * fraction + startBounds.x
        view.y = (endBounds.y - startBounds.y) * fraction + startBounds.y
    }
}
