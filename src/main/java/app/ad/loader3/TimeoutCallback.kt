/*
 * Gives a subclass one restartable countdown that calls onTimeout on the main thread. startTimer
 * replaces any pending countdown, cancelTimer stops it, and both write to the tagged logger.
 */
package app.ad.loader3

import app.ads.loader.core.DefaultLabel
import app.logging.core.EventNames
import app.security.strings.StringCipher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import strings.codec.StringDecoder

abstract class TimeoutCallback {
    var timeoutJob: Job? = null

    fun startTimer(timeoutMs: Long) {
        EventNames.TaggedLogger.log(
            DefaultLabel.timeout,
            StringDecoder.decode(byteArrayOf(), 238),
            StringCipher.decode(byteArrayOf(), 179) + timeoutMs
        )
        // Cancelling first keeps at most one countdown pending, so a restart resets the deadline;
        // a non-positive timeout only cancels and leaves timeoutJob on the cancelled job.
        timeoutJob?.cancel()
        if (timeoutMs <= 0) return

        // Fires onTimeout() on the main thread once the delay has passed.
        timeoutJob = GlobalScope.launch(Dispatchers.Main) {
            // Cancellation during the delay ends the coroutine here, so onTimeout is skipped.
            delay(timeoutMs)
            EventNames.TaggedLogger.log(
                DefaultLabel.timeout,
                StringDecoder.decode(byteArrayOf(), 144),
                StringDecoder.decode(byteArrayOf(), 13)
            )
            onTimeout()
        }
    }

    fun cancelTimer() {
        // With no job there is nothing to cancel and nothing is logged.
        if (timeoutJob == null) return
        EventNames.TaggedLogger.log(
            DefaultLabel.timeout,
            StringCipher.decode(byteArrayOf(), 118),
            StringDecoder.decode(byteArrayOf(), 161)
        )
        timeoutJob?.cancel()
        timeoutJob = null
    }

    abstract fun onTimeout()
}
