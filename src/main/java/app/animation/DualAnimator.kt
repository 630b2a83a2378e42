/*
 * Runs two float ObjectAnimators on one view together inside an AnimatorSet and reports the set's
 * lifecycle callbacks as AnimationEvent values through the inherited store. start builds the set,
 * pause and resume forward to it, and release cancels it and then drops both the set and the
 * listener.
 */
package app.animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import app.text.ByteStringDecoder
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import common.text.StringDecoder

class DualAnimator(
    owner: LifecycleOwner, callback: (MutableLiveData<AnimationEvent>) -> Unit
) : AnimatorDriver(owner, callback) {

    private var animatorSet: AnimatorSet? = null

    /**
     * Each callback posts null instead of an event once animatorSet is null, because the let block
     * only runs on a non-null set.
     */
    private var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            store.setValue((animatorSet?.let { AnimationEvent.Start(animation) }))
        }

        override fun onAnimationEnd(animation: Animator) {
            store.setValue((animatorSet?.let { AnimationEvent.End(animation) }))
        }

        override fun onAnimationCancel(animation: Animator) {
            store.setValue((animatorSet?.let { AnimationEvent.Cancel() }))
        }

        override fun onAnimationRepeat(animation: Animator) {
            store.setValue(((animatorSet?.let { AnimationEvent.Repeat() })))
        }
    }

    override fun pause() {
        animatorSet?.also {
            it.pause()
        }
    }

    override fun resume() {
        animatorSet?.also {
            it.resume()
        }
    }

    /**
     * Cancelling before clearing the fields lets the Cancel and End callbacks fired by cancelling
     * a running set still see a non-null set and post real events.
     */
    override fun release() {
        animatorSet?.also {
            it.cancel()
        }
        this.listener = null
        this.animatorSet = null
    }


    override fun start(
        view: View,
        duration: Long,
        vararg values: Float,
    ) {
        animatorSet = AnimatorSet()
        // Both animators receive the same values, so for values 0f, 1f each of the two properties
        // goes from 0 to 1 at the same time. The property names come from the decoder calls.
        val firstAnimator: ObjectAnimator? =
            ObjectAnimator.ofFloat(view, ByteStringDecoder.decode(
                byteArrayOf(), 113), *values)
        val secondAnimator: ObjectAnimator? = ObjectAnimator.ofFloat(view, StringDecoder.decode(byteArrayOf(), 99),
            *values)
        animatorSet?.also {
            it.addListener(listener)
        }?.also {
            // setDuration on the set applies this duration to each child animator rather than to
            // the set as a whole.
            it.setDuration(duration)
        }
        firstAnimator?.apply {
            // Both children repeat without limit, so the set keeps running until it is cancelled,
            // for example by release.
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
        }
        secondAnimator?.apply {
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
        }
        animatorSet?.also {
            it.interpolator = DecelerateInterpolator()
        }?.also {
            it.play(firstAnimator)?.with(secondAnimator)
        }?.also {
            it.start()
        }
    }
}
