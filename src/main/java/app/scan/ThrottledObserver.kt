/*
 * Throttles LiveData notifications so that emit runs only when at least 2000 ms have passed since
 * the last forwarded value; values arriving sooner are logged and dropped.
 */
package app.scan

import androidx.lifecycle.Observer

import app.data.logging.manager.LogManager

import kotlin.math.abs

import oOoOo0oo.ooooO0Oo.o0O0oOoO_2

/**
 * 节流 [LiveData] 的观察者，保证相邻两次有效通知的时间间隔不少于
 * 2000 ms。
 */
abstract class ThrottledObserver<T> : Observer<T> {
    /** 上一次有效通知的时间戳（毫秒） */
    private var lastEmitTime: Long = 0L

    override fun onChanged(t: T) {
        val delta = System.currentTimeMillis() - lastEmitTime
        // abs also treats a clock that moved backwards within 2000 ms as too soon; with
        // lastEmitTime at 0, the first value always passes.
        if (abs(delta) < 2_000L) {
            // 间隔过短的通知只记录日志，不分发
            LogManager.getInstance().debug(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 40) + t)
            return
        }
        emit(t)
        // The timestamp is taken after emit, so the window counts from when emit finishes, and it
        // is not updated if emit throws.
        lastEmitTime = System.currentTimeMillis()
    }

    /**
     * 实际要执行的动作，由子类实现。
     *
     * @param item 当前有效的数据
     */
    abstract fun emit(item: T)
}
