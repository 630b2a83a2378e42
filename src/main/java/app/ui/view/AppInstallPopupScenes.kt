/*
 * Adds a View extension that picks an animator driver for a lifecycle owner and starts it on the
 * view with a duration and three scale values.
 */
@file:JvmName("AppInstallPopupScenes")

package app.ui.view

import android.view.View
import app.animation.AnimatorDriver
import app.animation.DualAnimator
import app.animation.ObjectAnimatorDriver
import app.animation.PulseAnimator
import app.animation.ValueAnimatorDriver
import com.mc.cpyr.lib_common.utils.anim.AnimType
import androidx.lifecycle.LifecycleOwner

fun View.animate(
    owner: LifecycleOwner,
    fromScale: Float = 1.0f,
    toScale: Float = 1.1f,
    duration: Long = 1000L
) {
    // The type is fixed to ZOOM, so only the ValueAnimatorDriver branch runs. The when has no
    // else, so it covers every AnimType entry.
    val driver: AnimatorDriver = AnimType.ZOOM.let { type ->
        when (type) {
            AnimType.DUAL -> DualAnimator(owner) { }
            AnimType.PULSE -> PulseAnimator(owner) { }
            AnimType.ZOOM -> ValueAnimatorDriver(owner) { }
            AnimType.PROGRESS -> ObjectAnimatorDriver(owner) { }
        }
    }
    // Scales are passed as from, to, from; with the defaults that is 1.0, 1.1, 1.0.
    driver.start(this, duration, fromScale, toScale, fromScale)
}
