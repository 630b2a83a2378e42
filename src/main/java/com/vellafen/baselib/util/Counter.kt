/*
 * Counts down on a coroutine in the owner's lifecycle scope, reporting each remaining amount and
 * then finishing. Callbacks are set by chaining the subscribe calls before start.
 */
package com.vellafen.baselib.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** A countdown of [duration] intervals of [interval] seconds, after [delay] seconds, that lives as long as its owner. */
class Counter(
    private val owner: LifecycleOwner,
    private val duration: Long,
    private val delay: Long,
    private val interval: Long
) {
    private var onTick: ((Long) -> Unit)? = null
    private var onFinish: (() -> Unit)? = null
    private var job: Job? = null

    /**
     * Returns this for chaining; a second call replaces the earlier callback.
     */
    fun subscribe(onTick: (Long) -> Unit): Counter = also { it.onTick = onTick }

    fun subscribeFinish(onFinish: () -> Unit): Counter = also { it.onFinish = onFinish }

    fun start() {
        // Cancelling first makes a repeated start restart the countdown rather than run two at
        // once.
        job?.cancel()
        job = owner.lifecycleScope.launch {
            delay(delay * 1000L)
            var left = duration
            // With duration 5 and interval 2 the ticks are 5, 3 and 1, then finish; with duration
            // 0 it finishes at once.
            while (left > 0) {
                onTick?.invoke(left)
                delay(interval * 1000L)
                left -= interval
            }
            onFinish?.invoke()
        }
    }
}
