/*
 * Base for ad callbacks that adds lifecycle state on top of the timeout timer: a creation time, a
 * current status, and atomic flags for each stage. Status changes go through notifyStatus, which
 * hands an AdDialog for this callback to the main thread.
 */
package app.ad.loader3

import android.os.Handler
import android.os.Looper
import com.vellafen.apiimpl.ad.entity.AdStatus
import java.util.concurrent.atomic.AtomicBoolean

abstract class AdCallbackBase : TimeoutCallback() {
    val mainHandler = Handler(Looper.getMainLooper())
    val createdAt = System.currentTimeMillis()

    // Applies the status on the main thread, posting when called from elsewhere.
    fun notifyStatus(status: AdStatus, reason: String = "") {
        val action = AdDialog(status, this, reason)
        // Inline on the main thread the change is synchronous; other threads only queue it.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.accept(true)
        } else {
            mainHandler.post(BooleanResultConsumer(action))
        }
    }


    fun isShown(): Boolean = shown.get()

    /**
     * Counted from construction, e.g. created at 1000 and read at 4500 gives 3500.
     */
    fun getElapsedMillis(): Long = System.currentTimeMillis() - createdAt

    var status = AdStatus.NORMAL

    open fun updateStatus(_status: AdStatus, reason: String) {
        status = _status
    }

    val loaded = AtomicBoolean(false)
    val requested = AtomicBoolean(false)

    val shown = AtomicBoolean(false)
    val clicked = AtomicBoolean(false)
    var closed = AtomicBoolean(false)
    var rewarded = AtomicBoolean(false)
    var failed = AtomicBoolean(false)
    var paused = AtomicBoolean(false)
    var ready = AtomicBoolean(false)



}
