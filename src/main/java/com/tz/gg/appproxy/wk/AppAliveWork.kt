/*
 * Runs a daily job that counts and reports days on which the app is active. startWork hands the
 * AliveLauncher resolver to CallbackToFutureAdapter, which starts a coroutine on the IO
 * dispatcher. That coroutine reads a counted entry from CacheStore under prefsKey. If there is no
 * earlier entry, or that entry's timestamp is older than 01:00:01 of the following day, it
 * dispatches an event through CacheEventDispatcher and raises the count; either way it then
 * resolves the future with success. Finally it asks workScheduler to run again at the next
 * 01:00:01, so each run schedules the one after it.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.cache.util.CacheEventDispatcher
import com.app.common.util.work.formatDateTime
import com.app.common.util.work.workScheduler
import com.base.lib.core.cache.store.CacheStore
import com.base.lib.core.log.api.LogFactory
import com.google.common.util.concurrent.ListenableFuture
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import oO0OOoOo.o0oOOooO.oOOO00oo.o0O0oo00.o0O0oo00.o0O0oo00
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2

/**
 * WorkManager builds this worker from the context and parameters; all of its logic lives in
 * AliveLauncher.
 */
class AppAliveWork(context: Context, params: WorkerParameters) : ListenableWorker(context, params) {



    companion object {
        @JvmField
        val workName: String

        /**
         * Each access calls LogFactory.getLogger again, and uses workName as the logger name.
         */
        private val Companion.logger
            get() = LogFactory.getLogger(workName)

        @JvmField
        val prefsKey: String

        /**
         * Both names are built when the class loads, workName first and then prefsKey, and each
         * starts from its own first-byte key.
         */
        init {
            // Each byte is XOR-chained with the one before it; the first one uses a fixed key.
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            // The guard keeps an empty array from failing on index 0.
            if (bs.isNotEmpty()) bs[0] = (130 xor bs[0].toInt()).toByte()
            val charset = Charsets.UTF_8
            workName = String(bs, charset)
            val bs1 = byteArrayOf()
            for (i in bs1.size - 1 downTo 1) {
                bs1[i] = (bs1[i].toInt() xor bs1[i - 1].toInt()).toByte()
            }
            if (bs1.isNotEmpty()) bs1[0] = (32 xor bs1[0].toInt()).toByte()
            prefsKey = String(bs1, charset)
        }

    }

    object AliveLauncher : CallbackToFutureAdapter.Resolver<Result> {

        override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Result>): String {
            // GlobalScope ties the coroutine to no worker lifecycle, so it keeps running even if
            // WorkManager stops this work.
            GlobalScope.launch(Dispatchers.IO) {
                logger.info(o0O0oOoO_2.ooOoO0o(byteArrayOf(-86, 110, 89, -9 ,-23, -95, -76, 89, 9, -113, -83, -117, -25, -23, -6, 16), 124))
                CacheStore.instance.apply {
                    val entry = getEntry(prefsKey)
                    val now = Calendar.getInstance()
                    // A missing entry or a zero count counts as the first run: the event is sent
                    // at once and the count starts at 1.
                    if (entry == null || entry.count == 0) {
                        logger.info(o0O0oo00.o0O0oo00(byteArrayOf(36, 40, 58,
                            60 ,110, 126, -20, 67, -41), 68) + entry?.count + ")")
                        CacheEventDispatcher.instance.dispatch(o0O0oo00.o0O0oo00(byteArrayOf(45,
                            17, 80, 55 ,15, 36, 84, 94, -26, -26, -77, 21, -49, -2, 45, 24, 92, 95, -53,
                            76, -52, 40, 64, -77, -12, 95, -72, -68, 93, 1, 9, -112, -52, 93, -42), 147))

                        putCount(prefsKey, 1)
                    } else {
                        val currentTime = Calendar.getInstance()
                        currentTime.timeInMillis = entry.timestamp
                        val nextDate = Calendar.getInstance()
                        nextDate.timeInMillis = entry.timestamp
                        // The next eligible moment is 01:00:01 on the day after the stored
                        // timestamp; a timestamp of 23:30 makes a run at 01:30 the next day
                        // qualify.
                        nextDate.add(Calendar.DAY_OF_MONTH, 1)
                        nextDate.set(Calendar.HOUR_OF_DAY, 1)
                        nextDate.set(Calendar.MINUTE, 0)
                        nextDate.set(Calendar.SECOND, 1)
                        nextDate.set(Calendar.MILLISECOND, 0)
                        logger.debug(currentTime.formatDateTime()
                            + o0O0oo00.o0O0oo00(byteArrayOf(13, 88, 23, -77 ,127, -19,
                                -103, -24, 67, 110, 82, -64, 7, -72, -31, -76, 86), 22)
                            + nextDate.formatDateTime() + o0O0oo00.o0O0oo00(byteArrayOf(-89, -97, -82, -22 ,-128,
                                -1, -64, 39, -115, 85, 116, -75, -45, 10, 119, 33, 58, 90, -2, 53, -89, -93, -75,
                                -33, 31, -62, 5, -16, -13, -8, -114, -36, -99, 25, -116, -111, 115, -81, -78, 109, -80, -127, 83),
                                65)
                            + now.formatDateTime())

                        // The comparison is strict, so a run at exactly 01:00:01 does not qualify.
                        if (now.after(nextDate)) {
                            logger.info(o0O0oOoO_2.ooOoO0o(byteArrayOf(63, 83, 49, -28 ,-34, 0, -84, -22,
                                57, 36, 28, -48, 71, -105, 96, -90, 101), 211) + entry.count
                                + o0O0oOoO_2.ooOoO0o(byteArrayOf(-107, 52, 6, 123 ,68, 63, -88, 102, 15, 54, 59, 100, 124, 56, -32, 25, -41), 157)
                                + (entry.count + 1) + ")")
                            CacheEventDispatcher.instance.dispatch(o0O0oo00.o0O0oo00(byteArrayOf(-3,
                                -61, -2, -102 ,100, 76, 35, 40, 51, 40, 77, -83, -10, 17, -63, 36,
                                -126, 93, -98, 0, 89, 31, -70, -10, -15, 29, 117, -126, 59, 80, -4, -102,
                                75, 55, -121, 31, -89, 28, -26, -96, 18, 115, -3, -56, 82, 95, 60, -26, 108,
                                81, -124, -69, 71, -59, 101, 38, 19, 87, 18, -59, 100, -21, -53, -8, 37), 251))

                            putCount(prefsKey, entry.count + 1)
                        } else {
                            // A run that comes too early only logs a warning; the count stays the
                            // same and no event is sent.
                            logger.warn(o0O0oOoO_2.ooOoO0o(byteArrayOf(-79, -36, 20, -111 ,-49,
                                -36, 76, -71, -81, -61, 35, 88, 11, 13, 60, 95, 18), 95) + entry.count + ")")
                        }
                    }

                    // The future gets Success in every branch, and before the next run is
                    // scheduled.
                    completer.set(Result.Success())

                    val calendar = Calendar.getInstance()
                    calendar.set(
                        now[Calendar.YEAR], now[Calendar.MONTH],
                        now[Calendar.DAY_OF_MONTH], 1, 0, 1
                    )
                    // This always targets tomorrow at 01:00:01, even when the run happens just
                    // after midnight.
                    calendar.add(Calendar.DAY_OF_MONTH, 1)
                    // For a run at 14:00:00 the delay is 39,601,000 ms; it is logged as 11:0:1 and
                    // passed on as 39601 seconds.
                    val delay = calendar.timeInMillis - System.currentTimeMillis()
                    logger.info(o0O0oOoO_2.ooOoO0o(byteArrayOf(-95, -48, -93, 68 ,72, -73, -65, -71),
                        150) + calendar.formatDateTime() + o0O0oo00.o0O0oo00(byteArrayOf(-5, -30, 82, 113, -2, -110),
                        90) + (delay / 1000 / 60 / 60).toString() + ":" + (delay / 1000 / 60 % 60)
                            + ":" + ((delay / 1000) % 60)
                            + ")")
                    workScheduler.scheduleAppAlive(delay / 1000)
                }
            }
            // CallbackToFutureAdapter uses the returned string only as a debug label for the
            // future.
            return workName
        }
    }

    /**
     * This returns at once; the future completes later from the IO coroutine.
     */
    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture(AliveLauncher)
    }
}
