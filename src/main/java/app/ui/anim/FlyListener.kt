package app.ui.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup
import app.ui.anim.SharedElementTransition.TransitionListener

/** Tells the listener of a flying view when it starts and ends, and takes the view off its container at its end. */
class FlyListener(
    private val container: ViewGroup,
    private val view: View,
    private val listener: TransitionListener?,
    private val animator: Animator,
    private val onEnd: (() -> Unit)?,
) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        listener?.onAnimationStart(animation)
    }

    override fun onAnimationEnd(animation: Animator) {
        container.removeView(view)
        listener?.onAnimationEnd(animation)
        onEnd?.invoke()
    }
}
