/*
 * Runs a float ValueAnimator that is not bound to any view and streams each frame's value into
 * store as AnimationEvent.Tagged, along with Start and End events. Both start paths create a fresh
 * animator, configure it, attach listeners through attachListeners and only then start it.
 */
package app.animation

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.bank.rate.ValueController

class ValueAnimatorDriver(
  owner: LifecycleOwner,
  callback: (MutableLiveData<AnimationEvent>) -> Unit
) : AnimatorDriver(owner, callback) {

  var animator: ValueAnimator? = null

  fun startWithInterpolator(
    delay: Long,
    duration: Long,
    interpolator: TimeInterpolator,
    vararg values: Float
  ) {
    animator = ValueAnimator.ofFloat(*values)
    animator?.setDuration(duration)
    animator?.setInterpolator(interpolator)
    animator?.setStartDelay(delay)
    attachListeners()
    animator?.start()
  }

  /**
   * The view argument is unused, and unlike startWithInterpolator this path sets no delay and
   * keeps the default interpolator.
   */
  override fun start(view: View, duration: Long, vararg values: Float) {
    animator = ValueAnimator.ofFloat(*values)
    animator?.setDuration(duration)

    attachListeners()
    animator?.start()
  }

  fun attachListeners() {
    animator?.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
      override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast holds because the animator is built with ofFloat, and frames arriving after
        // release post null rather than a Tagged value.
        val value = animation.getAnimatedValue() as Float
        store.setValue(
          if (animator != null) AnimationEvent.Tagged(
            ValueController.Companion.initModel().formatValue(value)
          ) else null
        )
      }
    })
    animator?.addListener(object : Animator.AnimatorListener {
      override fun onAnimationStart(animation: Animator) {
        store.setValue(AnimationEvent.Start(animation))
      }

      override fun onAnimationEnd(animation: Animator) {
        store.setValue(AnimationEvent.End(animation))
      }

      override fun onAnimationCancel(animation: Animator) {}
      override fun onAnimationRepeat(animation: Animator) {}
    })
  }

  override fun resume() {
    animator?.resume()
  }

  override fun pause() {
    animator?.pause()
  }

  override fun release() {
    // Listeners are not removed, so cancelling a running animator still reaches onAnimationEnd and
    // posts End.
    animator?.cancel()
    animator = null
  }
}
