package app.common.lib.ui.widgets.marquee

import android.view.animation.Animation
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView

/**
 * An animation listener applied to the in animation of the
 * marquee. When the animation ends, we will show the next
 * message in the queue.
 */
class MarqueeAnimationListener(val marqueeView: MarqueeView<Any>) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {
        if (marqueeView.flipping) {
            animation.cancel()
        }
        marqueeView.flipping = true
    }

    override fun onAnimationEnd(animation: Animation) {
        if (++marqueeView.position >= marqueeView.messages.size) {
            marqueeView.position = 0
        }
        val view = marqueeView.createMessageView(marqueeView.messages[marqueeView.position])
        if (view.parent == null) {
            marqueeView.addView(view)
        }
        marqueeView.flipping = false
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
