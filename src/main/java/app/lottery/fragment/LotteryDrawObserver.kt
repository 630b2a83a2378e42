/*
 * Reacts to animation events from the lottery fragment by counting started draws and, when a draw
 * animation ends, requesting the next spin for the round of the last result. Each start event
 * raises the fragment's selectedIndex, and each end event checks it: on five it resets the counter
 * and defers the spin to the ad callback, otherwise it spins at once. The counter lives on the
 * owner fragment, so it is shared with anything else there that touches it.
 */
package app.lottery.fragment

import ad.splash.AdManager
import app.animation.AnimationEvent
import app.bank.rate.ValueController
import app.util.text.codec.bytes.ByteArrayStringDecoder
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment
import lib.observe.ChangeListener
import lib.strings.StringDecoder

class LotteryDrawObserver<T>(
    val owner: LotteryFragment,
) : ChangeListener {
    override fun onChanged(o: Any?) {
        // The cast throws ClassCastException for any value that is not an AnimationEvent, null
        // included.
        val event = o as AnimationEvent
        if (event.isStart()) {
            owner.logger.log(ByteArrayStringDecoder.decode(byteArrayOf(), 100))
            owner.selectedIndex++

        } else if (event.isEnd()) {
            owner.logger.log(StringDecoder.decode(byteArrayOf(), 161))
            // Every fifth finished draw shows an ad before the next spin
            if (owner.selectedIndex == 5) {
                owner.selectedIndex = 0
                val onAdFinished: () -> Unit = {
                    owner.lastResult?.let {
                        owner.handleSpinRequest(
                            it.round,
                            ValueController.consumeCharge(ValueController.getStep()),
                        )
                    }
                }
                AdManager.instance.preloadAd(
                    ByteArrayStringDecoder.decode(byteArrayOf(), 213),
                    owner.childFragmentManager,
                    onAdFinished,
                )

            } else {
                owner.lastResult?.let {
                    owner.handleSpinRequest(
                        it.round,
                        ValueController.consumeCharge(ValueController.getStep()),
                    )
                }
            }
        }
    }
}
