package com.mc.cpyr.module_scratchers.view.listener

import com.base.framework.router.RouteRequest
import com.mc.cpyr.module_scratchers.databinding.FragmentScratchersBinding
import com.mc.cpyr.module_scratchers.view.fragment.ScratchersFragment

/** When the start button's page has opened: the card is scratched (its animation plays). */
class RouteResultConsumer(private val fragment: ScratchersFragment) : (RouteRequest) -> Unit {
    override fun invoke(request: RouteRequest) {
        (fragment.binding as FragmentScratchersBinding).content.lottieScratch.playAnimation()
    }
}
