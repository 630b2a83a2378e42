package com.mc.cpyr.module_scratchers.view.listener

import com.mc.cpyr.module_scratchers.view.fragment.ScratchersFragment

/** When the guide's coins have flown to the wallet: the page shows the new balance. */
class GuideFinishListener(private val fragment: ScratchersFragment) : () -> Unit {
    override fun invoke() {
        fragment.refreshProgress()
    }
}
