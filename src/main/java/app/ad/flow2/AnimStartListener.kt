/*
 * Logs one decoded message through WeatherLogger.logger when an animation starts; the end, cancel
 * and repeat callbacks are left empty, so nothing else is reported.
 */
package app.ad.flow2

import android.animation.Animator
import app.lock.timeout.WeatherLogger
import util.strings.StringDecoder

class AnimStartListener : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        WeatherLogger.logger.log(StringDecoder.decode(byteArrayOf(), 201))
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
