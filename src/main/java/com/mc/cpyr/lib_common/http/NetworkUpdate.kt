/*
 * Runs as a WorkManager worker that tests whether a remote host accepts a TCP connection on port
 * 80 and stores the outcome in SyncScheduler.enabled. startWork hands the WorkRunner resolver to
 * CallbackToFutureAdapter. Its attachCompleter starts a coroutine on the IO dispatcher and returns
 * at once, so the future is completed later from that coroutine. After the probe, the future is
 * set to success and SyncScheduler.scheduleUpdate is called with a delay aimed at the next minute.
 */
package com.mc.cpyr.lib_common.http

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.applog.core.logging.api.factory.LogFactory
import com.google.common.util.concurrent.ListenableFuture
import app.work.sync.SyncScheduler
import com.textguard.codec.bytes.keyed.ByteStringDecoder
import java.net.InetSocketAddress
import java.net.Socket
import java.util.Calendar
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import support.strings.StringDecoder

internal class NetworkUpdate(context: Context, parameters: WorkerParameters) : ListenableWorker(context, parameters) {

    companion object {
        /**
         * This is a getter, so LogFactory.get runs on every access rather than once.
         */
        private val logger: LogFactory.Logger
            get() = LogFactory.get(StringDecoder.decode(byteArrayOf(), 118))
    }

    object WorkRunner : CallbackToFutureAdapter.Resolver<Result> {
        /**
         * This returns right after launching the coroutine. The returned string only labels the
         * future, and the actual result arrives through completer.
         */
        override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Result>): Any? {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    // Probe connectivity by opening a plain socket to the remote host
                    val socket = Socket()
                    // The 5000 ms limit applies to reads. The connect call below gets no timeout
                    // argument.
                    socket.soTimeout = 5 * 1000
                    val socketAddress = InetSocketAddress(ByteStringDecoder.decode(byteArrayOf(0x50.toByte(), 0x55.toByte(), 0x6f.toByte(), 0x39.toByte(), 0x45.toByte(), 0x33.toByte(), 0x45.toByte(), 0x51.toByte(), 0x65.toByte(), 0x52.toByte(), 0x31.toByte(), 0x6f.toByte(), 0x52.toByte(), 0x69.toByte(), 0x56.toByte(), 0x4b.toByte(), 0x4a.toByte(), 0x77.toByte(), 0x3d.toByte(), 0x3d.toByte(), 0x0a.toByte()), 74), 80)
                    socket.connect(socketAddress)
                    // This line is reached only when connect did not throw, so the value is true
                    // here. An unreachable host ends up in the catch block instead.
                    val isOnline = socket.isConnected
                    socket.close()
                    logger.debug(ByteStringDecoder.decode(byteArrayOf(), 101) + isOnline)
                    SyncScheduler.enabled = isOnline
                } catch (e: Exception) {
                    logger.error(StringDecoder.decode(byteArrayOf(), 115))
                    // On any exception the flag is cleared and an update is requested with 1500.
                    // Control then continues past the catch to the lines below it.
                    SyncScheduler.enabled = false
                    completer.set(Result.success())
                    SyncScheduler.scheduleUpdate(1500)
                }
                completer.set(Result.success())
                // Schedule the next run for the start of the next minute
                val time = 60 - Calendar.getInstance().get(Calendar.SECOND)
                // Calendar.SECOND is 0..59, so time is 1..60. For example, at second 45 the delay
                // is 15, and at second 0 it is 60.
                val delay = if (abs(time) > 0) abs(time) else 60
                SyncScheduler.scheduleUpdate(delay.toLong())
            }
            return StringDecoder.decode(byteArrayOf(), 102)
        }
    }

    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture(WorkRunner)
    }

}
