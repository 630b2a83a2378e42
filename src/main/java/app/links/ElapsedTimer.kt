/*
 * Tracks time since the last mark on the elapsed-realtime clock, and lets a caller take a new mark
 * only after a minimum interval has passed.
 */
package app.links

import android.os.SystemClock
import kotlin.math.abs
import kotlin.math.max

class ElapsedTimer {

    @JvmField
    var lastMarkMillis: Long = 0L


    fun markNow(): Long {
        return SystemClock.elapsedRealtime().also {
            lastMarkMillis = it
        }
    }


    fun acquireIfElapsed(minIntervalMillis: Long): Long {
        val time = elapsedSinceMark()
        // An unset mark (-1) always passes. For example, with a mark at 1000, the time now at 1600
        // and a minimum of 500, this returns 600 and marks again.
        return if (time == -1L || time > minIntervalMillis) {
            markNow()
            max(time, 0L)
        } else -1L
    }


    fun elapsedSinceMark(): Long {
        // A mark of 0 means markNow was never called.
        return if (lastMarkMillis == 0L) -1L else abs(lastMarkMillis - SystemClock.elapsedRealtime())
    }
}
