/*
 * Handles ad status changes for the lottery draw: updates SourceState, reruns a pending spin, or
 * shows a toast.
 */
package app.lottery.fragment

import com.android.dctsrjo.zuctsbanana.R
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.bank.rate.ValueController
import app.ui.anim.SourceState
import app.ui.anim.ToastUtil
import app.ui.reward.model.ChargeModel

class AdStatusHandlerLambda(@JvmField val self: LotteryDrawObserver) : (AdStatus) -> Unit {
    override fun invoke(s: AdStatus) {
        // Matches on ordinal, so reordering AdStatus constants changes which branch runs.
        when (s.ordinal) {
            3 -> SourceState.update()
            6 -> {
                val fragment = self.parent.`this$0`
                val pending: ValueController.LotteryItem? = fragment.lastResult
                // Without a stored lastResult, no spin starts and no charge is consumed.
                if (pending != null) {
                    fragment.handleSpinRequest(pending.weight, ChargeModel.getInstance().consumeCharge())
                }
            }

            7 -> {
                ToastUtil.show(
                    self.parent.`this$0`.getString(R.string.lz6)
                )
            }

            else -> Unit
        }
    }
}
