package app.common.lib.ui.widgets.marquee

import android.view.animation.AnimationUtils
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView
import app.core.text.codec.ByteArrayStringDecoder

/**
 * A runnable that resets the marquee view, shows the first message and,
 * when there is more than one message, starts flipping between them
 * with the given in and out animations.
 */
class MarqueeFlipRunnable(
    val marqueeView: MarqueeView<Any>,
    val inAnimRes: Int,
    val outAnimRes: Int
) :
    Runnable {

    override fun run() {
        // Clear out the previous views and animations
        marqueeView.removeAllViews()
        marqueeView.clearAnimation()

        if (marqueeView.messages.isNullOrEmpty()) {
            throw RuntimeException(ByteArrayStringDecoder.decode(byteArrayOf(), 229))
        }

        // Show the first message
        marqueeView.position = 0
        marqueeView.addView(marqueeView.createMessageView(marqueeView.messages[marqueeView.position]))

        // Flip only when there is more than one message
        if (marqueeView.messages.size > 1) {
            val inAnimation = AnimationUtils.loadAnimation(marqueeView.context, inAnimRes)
            if (marqueeView.hasDuration) {
                inAnimation.duration = marqueeView.scrollDuration.toLong()
            }
            marqueeView.inAnimation = inAnimation
            val outAnimation = AnimationUtils.loadAnimation(marqueeView.context, outAnimRes)
            if (marqueeView.hasDuration) {
                outAnimation.duration = marqueeView.scrollDuration.toLong()
            }
            marqueeView.outAnimation = outAnimation
            marqueeView.startFlipping()
        }

        // Attach the listener to the in animation
        marqueeView.inAnimation?.setAnimationListener(
            MarqueeAnimationListener(marqueeView)
        )
    }
}
