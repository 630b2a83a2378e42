package app.common.lib.ui.widgets.header

import android.animation.ValueAnimator
import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView
import app.ui.view.DecimalFormatter

/**
 * A value animation update listener that shows the animated balance of the
 * user's wallet, formatted with two decimals.
 */
class WalletBalanceAnimatorListener(val walletView: CommonUserWalletView) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        walletView.binding.goldText.text = DecimalFormatter.format(value, 2)
    }
}
