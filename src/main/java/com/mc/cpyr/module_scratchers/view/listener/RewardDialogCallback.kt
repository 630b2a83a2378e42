package com.mc.cpyr.module_scratchers.view.listener

import com.mc.cpyr.common.dialog.RewardAmountDialog
import com.mc.cpyr.module_scratchers.view.fragment.ScratchersFragment

/**
 * When the extra-tries dialog closes: taken (-1), the card's gold follows in its own dialog; else the page shows
 * the new balance.
 */
class RewardDialogCallback(private val fragment: ScratchersFragment, private val value: Float) : (Int) -> Unit {
    override fun invoke(result: Int) {
        if (result == -1) {
            fragment.dialogHelper.showAd(
                RewardAmountDialog.newInstance(value), fragment.parentFragmentManager, "",
                RewardAmountDialogCallback(fragment)
            )
        } else {
            fragment.refreshProgress()
        }
    }
}
