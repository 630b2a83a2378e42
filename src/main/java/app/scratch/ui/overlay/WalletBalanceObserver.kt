/*
 * Observes AnimationEvents and, for tagged ones only, shows the event's name parsed as a Float as
 * the toolbar wallet balance.
 */
package app.scratch.ui.overlay

import app.animation.AnimationEvent
import com.mc.cpyr.module_scratchers.databinding.FragmentScratchersBinding
import androidx.lifecycle.Observer
import com.mc.cpyr.module_scratchers.view.fragment.ScratchersFragment
import common.util.text.number.FloatParser

/**
 * 功能：钱包余额观察者
 *
 * 事件带标记时，把事件中的金额解析为 Float（为空或无法解析时为 0f），
 * 并设置到标题栏的钱包余额；不带标记时什么都不做。
 */
class WalletBalanceObserver<T>(private val owner: ScratchersFragment) : Observer<Any?> {
    override fun onChanged(p1: Any?) {
        // A null or non-AnimationEvent value throws ClassCastException.
        val event = p1 as AnimationEvent
        if (event.isTagged) {
            val binding = owner.binding as FragmentScratchersBinding
            val toolbar = binding.toolbar
            val name = event.name
            // A null name and unparseable text both fall back to 0f; for example, "12.5" shows
            // 12.5 and "abc" shows 0.
            val balance: Float = if (name != null) FloatParser.parseOrNull(name) ?: 0.0f else 0.0f
            toolbar.setWalletBalance(balance)
        }
    }
}
