/*
 * Transition listener for the lottery fragment that acts only when the animation ends: it hides
 * the back icon and, if auto lottery is enabled, clicks the wallet view.
 */
package app.lottery.fragment

import android.animation.Animator
import android.view.View
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment
import app.lottery.databinding.FragmentLotteryNewerBinding
import app.ui.anim.SharedElementTransition

class ImageFadeListener(@JvmField val self: LotteryFragment) : SharedElementTransition.TransitionListener {
    override fun onAnimationStart(animation: Animator?) {
    }

    override fun onAnimationEnd(animation: Animator?) {
        (self.getBinding() as FragmentLotteryNewerBinding).backIcon.visibility = View.INVISIBLE
        // performClick runs the wallet view's click handler as if the user had tapped it.
        if (self.isAutoLotteryEnabled()) {
            (self.getBinding() as FragmentLotteryNewerBinding).residueLayout.walletView.performClick()
        }
    }

    override fun update(progress: Float) {
    }
}
