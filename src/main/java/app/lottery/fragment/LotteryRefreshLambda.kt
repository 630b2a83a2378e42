/*
 * Ignores its index; through self.this$0, shows the flip panel, then plays the spin effect.
 */
package app.lottery.fragment

class LotteryRefreshLambda(@JvmField val self: LotteryFragmentCallback) : (Int) -> Unit {
    override fun invoke(index: Int) {
        self.`this$0`.showFlipPanel()
        self.`this$0`.playSpinEffect()
    }
}
