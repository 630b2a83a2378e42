package com.mc.cpyr.module_scratchers.view.listener

import com.mc.cpyr.module_scratchers.view.fragment.ScratchersFragment

/** When the gold or the gift bag dialog closes: the page shows the new balance. */
class RewardAmountDialogCallback(private val fragment: ScratchersFragment) : (Int) -> Unit {
    override fun invoke(result: Int) {
        fragment.refreshProgress()
    }
}
