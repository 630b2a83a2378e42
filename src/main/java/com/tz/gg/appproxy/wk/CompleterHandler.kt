/*
 * Completes AliveStWork's future from a coroutine and drives a chain of timed steps that persists
 * across runs in PreferenceStore. On the first step it waits until intervals[0] seconds have
 * passed since the app's last quit time, and otherwise it reschedules itself for the remaining
 * time. It then dispatches an event carrying the current step label, stores the current time,
 * logs, and reports success. Finally it advances the stored count, capped at the last step, and
 * schedules the next run after the interval difference; once the last step has run, nothing
 * further is scheduled.
 */
package com.tz.gg.appproxy.wk

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import com.base.core.util.log.api.LogFactory
import app.cache.storage.PreferenceStore
import com.logging.config.level.filter.runtime.Log
import app.cache.util.CacheEventDispatcher
import activity.tracker.AppTimeRecord
import app.alive.work.WorkScheduler
import com.strings.build.support.TextBuilder
import com.strings.crypt.xor.impl.ByteArrayStringDecoder
import java.util.Calendar
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import runtime.strings.StringDecoder

/**
 * The singleton holds no state, so every run shares it, and all progress lives in PreferenceStore.
 */
object CompleterHandler : CallbackToFutureAdapter.Resolver<ListenableWorker.Result> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>): Any {
        // Because the body runs on GlobalScope, attachCompleter returns at once and the future
        // waits for completer.set.
        GlobalScope.launch {
            val intervals = AliveStWork.intervals
            val C = AliveStWork.countKey
            val T = AliveStWork.timeKey

            // A missing count defaults to 0, so the chain starts at the first step.
            val count = PreferenceStore.prefs.getInt(C, 0)

            PreferenceStore.getLong2(T, 0L)

            if (count == 0) {
                val start: Long = try {
                    AppTimeRecord.instance.lastQuitTime()
                } catch (e: Exception) {
                    // If the quit time cannot be read, start becomes 0, so the elapsed time is
                    // huge and the wait is skipped.
                    0L
                }
                // For example, with intervals[0] = 60 and a quit 20 s ago, diff = 20000 - 60000 =
                // -40000 ms, and the next run comes in 40000/1000 + 1 = 41 s.
                val diff = Math.abs(System.currentTimeMillis() - start) - (intervals[0] * 1000)
                if (diff < 0) {
                    completer.set(ListenableWorker.Result.success())
                    AliveStWork.logger.warn(ByteArrayStringDecoder.decode(byteArrayOf(), 34))
                    WorkScheduler.scheduleAliveSt(Math.abs(diff) / 1000 + 1)
                    return@launch
                }
            }

            // getOrNull yields null for a count outside the table instead of throwing.
            val step = AliveStWork.steps.getOrNull(count)

            // An out-of-range count ends the chain with success and no reschedule.
            if (step == null) {
                completer.set(ListenableWorker.Result.success())
                AliveStWork.logger.warn(ByteArrayStringDecoder.decode(byteArrayOf(), 5) + count + "")
                return@launch
            }

            CacheEventDispatcher.dispatch(
                StringDecoder.decode(byteArrayOf(), 9),
                mapOf(ByteArrayStringDecoder.decode(byteArrayOf(), 29) to step)
            )

            val now = System.currentTimeMillis()
            // The same now value later anchors the next-run time in the debug log.
            PreferenceStore.put(T, now)

            val logger = AliveStWork.logger
            val builder = StringBuilder()
            builder.append(AliveStWork.logTag)
            TextBuilder.decodeAppendInt(byteArrayOf(), 202, builder, count)
            logger.info(builder.append(StringDecoder.decode(byteArrayOf(), 159)).append(step).toString())
            // Success is reported before the count is saved and the next run is scheduled.
            completer.set(ListenableWorker.Result.success())

            // With seven steps, count 6 gives next 7, which is capped to 6, so next equals count
            // and the chain stops.
            var next = count + 1
            if (next >= AliveStWork.steps.size) {
                next = AliveStWork.steps.size - 1
            }
            if (next != count) {
                PreferenceStore.put(C, next)
                // The distance is in seconds; for example, 300 - 60 = 240 s after this run.
                val distance = intervals[next] - intervals[count]
                // The message and formatted date are built only when Log.isLoggable(1) holds.
                if (Log.isLoggable(1)) {
                    val bytes = byteArrayOf()
                    // chained xor decode, in place
                    for (i in bytes.size - 1 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    if (bytes.isNotEmpty()) bytes[0] = (103 xor bytes[0].toInt()).toByte()
                    LogFactory.debug(
                        String(bytes, Charsets.UTF_8) + ' ' + WorkScheduler.formatDateTime(
                            Calendar.getInstance()
                                .apply { timeInMillis = 1000L * distance + now }
                        )
                    )
                }
                WorkScheduler.scheduleAliveSt(distance)
            }
        }
        // The returned value serves only as the future's descriptive tag.
        return AliveStWork.logTag
    }
}
