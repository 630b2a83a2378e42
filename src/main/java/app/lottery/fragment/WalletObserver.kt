/*
 * For each tagged AnimationEvent, sets the wallet view's gold to the event's name parsed as a
 * float, or 0 if null or unparsable.
 */
package app.lottery.fragment

import androidx.lifecycle.Observer
import app.lottery.databinding.FragmentLotteryNewerBinding
import app.animation.AnimationEvent

class WalletObserver<T>(@JvmField val self: WalletCallback) : Observer<T> {
    override fun onChanged(value: T) {
        val event = value as AnimationEvent?
        if (event!!.isTagged()) {
            (self.`this$0`.getBinding() as FragmentLotteryNewerBinding).walletView.setUserGold(
                event.name?.toFloatOrNull() ?: 0f
            )
        }
    }
}
