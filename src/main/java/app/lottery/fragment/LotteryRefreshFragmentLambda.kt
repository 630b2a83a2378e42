/*
 * Ignores its index; shows the fragment's flip panel, then plays the spin effect.
 */
package app.lottery.fragment

import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

class LotteryRefreshFragmentLambda(@JvmField val self: LotteryFragment) : (Int) -> Unit {
    override fun invoke(index: Int) {
        self.showFlipPanel()
        self.playSpinEffect()
    }
}
