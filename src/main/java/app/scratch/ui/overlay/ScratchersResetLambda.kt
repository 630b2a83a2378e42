/*
 * When invoked with a number, resets the fragment's state and then refreshes its page. A
 * non-number or null argument throws ClassCastException.
 */
package app.scratch.ui.overlay

import com.mc.cpyr.module_scratchers.view.fragment.ScratchersFragment

/**
 * 功能：Scratchers 重置回调 lambda
 *
 * 动作：ScratchersFragment.resetState(fragment) → fragment.refreshPage()
 */
class ScratchersResetLambda(private val fragment: ScratchersFragment) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        (p1 as Number).toInt()
        ScratchersFragment.resetState(fragment)
        fragment.refreshPage()
        return Unit
    }
}
