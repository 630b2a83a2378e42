/*
 * Creates a jitter animator tied to a view and a lifecycle, set to start at once with no start
 * delay, and re-adds it as an observer before handing it back.
 */
package app.ui.anim2

import android.view.View

import androidx.lifecycle.Lifecycle

import com.vellafen.baselib.view.anim.BaseAnimator
import com.vellafen.baselib.view.anim.JitterAnimator

object AnimatorHelper {
    @JvmStatic
    fun createJitterAnimator(view: View, lifecycle: Lifecycle): BaseAnimator {
        val baseAnimator = JitterAnimator(lifecycle, view)
        baseAnimator.startImmediate.set(true)
        baseAnimator.animator.setStartDelay(0L)
        // re-register so the animator is observed exactly once
        baseAnimator._animator.removeObserver(baseAnimator)
        baseAnimator._animator.addObserver(baseAnimator)
        return baseAnimator
    }
}
