/*
 * Builds one animator over both scale axes and registers a lifecycle observer that cancels it, so
 * the loop ends with its owner.
 */
package app.common.lib.core.effect

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Lets the view breathe, growing a little and back, until its owner is destroyed. */
fun View.breathe(owner: LifecycleOwner) {
    // Each cycle scales from 1 to 1.1 and back to 1 within the 1000 ms duration, so the view is
    // 10% larger about 500 ms in.
    val animator = ObjectAnimator.ofPropertyValuesHolder(
        this,
        PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.1f, 1f),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.1f, 1f)
    ).apply {
        duration = 1000L
        repeatCount = ValueAnimator.INFINITE
        start()
    }
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            animator.cancel()
        }
    })
}
