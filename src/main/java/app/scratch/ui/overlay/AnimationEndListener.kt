/*
 * Transition listener that acts only when the animation ends, hiding the content image and, if the
 * fragment has an ad, simulating a tap on the content button.
 */
package app.scratch.ui.overlay

import android.animation.Animator
import android.view.View
import app.scratch.databinding.ScratchersBinding
import app.ui.anim.SharedElementTransition
import com.mc.cpyr.module_scratchers.view.fragment.ScratchersFragment

class AnimationEndListener(val fragment: ScratchersFragment) :
    SharedElementTransition.TransitionListener {

    override fun update(fraction: Float) {}

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        (fragment.binding as ScratchersBinding).content.image.visibility = View.INVISIBLE
        // performClick runs the button's click listener directly, as if the user tapped it.
        if(fragment.hasAd)(fragment.binding as ScratchersBinding).content.button.performClick()
    }
}
