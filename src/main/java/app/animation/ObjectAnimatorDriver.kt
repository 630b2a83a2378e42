/*
 * Drives a view property with an ObjectAnimator and reports its start, end, cancel and repeat as
 * AnimationEvent values in store. The listener is built in init and attached on each start, and it
 * checks the animator field, so events seen after release post null instead.
 */
package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.text.ByteArrayStringDecoder

class ObjectAnimatorDriver(
  owner: LifecycleOwner,
  callback: (MutableLiveData<AnimationEvent>) -> Unit
) : AnimatorDriver(owner, callback) {
  var listener: Animator.AnimatorListener? = null
  var animator: ObjectAnimator? = null

  override fun start(view: View, duration: Long, vararg values: Float) {
    // Each call builds a new animator and overwrites the field without cancelling the previous
    // one.
    animator = ObjectAnimator.ofFloat(
      view,
      ByteArrayStringDecoder.decode(byteArrayOf(), 237), *values
    )
    animator?.addListener(listener)

    animator?.setInterpolator(AccelerateDecelerateInterpolator())
    animator?.setDuration(duration)
    animator?.start()
  }

  override fun resume() {
    animator?.resume()
  }

  override fun pause() {
    animator?.pause()
  }

  /**
   * cancel runs before the fields are cleared, so the listener still sees a non-null animator and
   * posts Cancel and End.
   */
  override fun release() {
    animator?.cancel()
    listener = null
    animator = null
  }

  init {
    listener = object : Animator.AnimatorListener {
      override fun onAnimationStart(animation: Animator) {
        store.setValue(if (animator != null) AnimationEvent.Start(animation) else null)
      }

      override fun onAnimationEnd(animation: Animator) {
        val anim = animator
        if (anim != null) {
          // Detaches the listener once this animator ends, so a later restart of the same object
          // fires nothing here.
          anim.removeListener(this)
        }
        store.setValue(if (animator != null) AnimationEvent.End(animation) else null)
      }

      override fun onAnimationCancel(animation: Animator) {
        store.setValue(if (animator != null) AnimationEvent.Cancel() else null)
      }

      override fun onAnimationRepeat(animation: Animator) {
        store.setValue(if (animator != null) AnimationEvent.Repeat() else null)
      }
    }
  }
}
