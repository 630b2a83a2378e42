/*
 * Watches animation events for as long as the activity lives. A start event hooks a position
 * updater onto the animator and tells the listener; an end event takes the moving view off the
 * root and tells the listener.
 */
package app.ui.anim

import android.animation.ValueAnimator
import android.widget.ImageView
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.animation.AnimationEvent
import app.ui.anim.SharedElementTransition.Bounds
import app.ui.anim.SharedElementTransition.TransitionListener

/** Moves a copy of a view from its start to its end bounds as its animator runs, then takes it off the root view. */
class SharedElementAnimation(
    private val context: FragmentActivity,
    private val listener: TransitionListener?,
    private val view: ImageView,
    private val startBounds: Bounds,
    private val endBounds: Bounds,
    private val rootView: ViewGroup,
    private val startTime: Long,
) : (MutableLiveData<AnimationEvent>) -> Unit {
    override fun invoke(events: MutableLiveData<AnimationEvent>) {
        // With the activity as lifecycle owner, LiveData drops this observer once the activity is
        // destroyed, so later events reach nothing here.
        events.observe(context) { event ->
            when (event) {
                is AnimationEvent.Start -> {
                    (event.animator as ValueAnimator).addUpdateListener(PositionUpdateListener(listener, view, startBounds, endBounds))
                    // The Start branch casts its animator to ValueAnimator; any other animator
                    // type throws ClassCastException before the listener hears of the start.
                    listener?.onAnimationStart(event.animator)
                }
                is AnimationEvent.End -> {
                    // The view goes before the listener is told, so at onAnimationEnd the root no
                    // longer holds the copy.
                    rootView.removeView(view)
                    listener?.onAnimationEnd(event.animator)
                }
                else -> {}
            }
        }
    }
}
