/*
 * Drives one float property of a view with a single ObjectAnimator and turns its callbacks into
 * AnimationEvent values on the inherited store. start creates and launches the animator, pause and
 * resume forward to it, and release cancels it before dropping it and the listener.
 */
package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import common.text.StringDecoder

class PulseAnimator(
    owner: LifecycleOwner, callback: (MutableLiveData<AnimationEvent>) -> Unit
) : AnimatorDriver(owner, callback) {
    private var animator: ObjectAnimator? = null
    private var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            // As in the other callbacks, a null event is posted instead when animator has already
            // been cleared.
            store.setValue((animator?.let { AnimationEvent.Start(animation) }))
        }

        override fun onAnimationEnd(animation: Animator) {
            // Removing itself on end means this animator reports nothing after its first run. The
            // End event is still posted because animator is not cleared here.
            animator?.removeListener(this)
            store.setValue((animator?.let { AnimationEvent.End(animation) }))
        }

        override fun onAnimationCancel(animation: Animator) {
            store.setValue((animator?.let { AnimationEvent.Cancel() }))
        }

        override fun onAnimationRepeat(animation: Animator) {
            store.setValue(((animator?.let { AnimationEvent.Repeat() })))
        }
    }

    override fun pause() {
        animator?.also {
            it.pause()
        }
    }

    override fun resume() {
        animator?.also {
            it.resume()
        }
    }

    override fun release() {
        animator?.also {
            // cancel runs before the fields are nulled so the resulting Cancel and End callbacks
            // still post events.
            it.cancel()
        }
        this.listener = null
        this.animator = null
    }


    override fun start(
        view: View, duration: Long, vararg values: Float
    ) {
        // No repeat count is set, so the animator runs once and ends on its own after duration
        // milliseconds, which fires onAnimationEnd.
        ObjectAnimator.ofFloat(view, StringDecoder.decode(byteArrayOf(), 190), *values).also {
            animator = it
        }?.also {
            it.addListener(listener)
        }?.also {
            it.interpolator = AccelerateDecelerateInterpolator()
        }?.also {
            it.duration = duration
        }?.also {
            it.start()
        }

    }
}
