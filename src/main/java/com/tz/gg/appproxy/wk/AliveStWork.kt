/*
 * A WorkManager worker that hands its work to CompleterHandler. startWork logs a decoded message
 * and returns a future that CompleterHandler completes asynchronously. The companion object holds
 * decoded values that the handler shares: a log tag, a logger name, preference keys for a step
 * count and a timestamp, an interval table in seconds, and the step labels. The handler indexes
 * intervals and steps with the same stored count, so the two tables must stay aligned.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.base.core.codec.bytes.ByteCipher
import com.base.core.util.log.api.LogFactory
import com.google.common.util.concurrent.ListenableFuture
import com.strings.build.support.TextBuilder
import com.strings.crypt.xor.impl.ByteArrayStringDecoder
import runtime.strings.StringDecoder

class AliveStWork(context: Context, parameters: WorkerParameters) : ListenableWorker(context, parameters) {

    /**
     * The returned future completes only when CompleterHandler calls set on its completer, not
     * when this method returns.
     */
    override fun startWork(): ListenableFuture<Result> {
        val log = logger
        val bytes = byteArrayOf()
        // chained xor decode, in place
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        // The first byte has no predecessor, so a fixed key decodes it, and the guard skips this
        // step on an empty array.
        if (bytes.isNotEmpty()) bytes[0] = (213 xor bytes[0].toInt()).toByte()
        log.info(logTag + ' ' + String(bytes, Charsets.UTF_8))
        return CallbackToFutureAdapter.getFuture(CompleterHandler)
    }

    companion object {
        /**
         * This must stay declared above workName, which reads it, because companion properties
         * initialize in declaration order.
         */
        val logTag: String = run {
            val bytes = byteArrayOf()
            ByteCipher.decode(bytes, 149)
            String(bytes, Charsets.UTF_8)
        }

        internal val workName: String =
            TextBuilder.decodeAppendString(byteArrayOf(), 26, StringBuilder(), logTag)

        internal val countKey: String = run {
            val bytes = byteArrayOf()
            TextBuilder.decodeToString(bytes, 202, bytes, Charsets.UTF_8)
        }

        internal val timeKey: String = run {
            val bytes = byteArrayOf()
            TextBuilder.decodeToString(bytes, 113, bytes, Charsets.UTF_8)
        }

        /**
         * These are delays in seconds, indexed like steps; the handler multiplies them by 1000 to
         * compare with milliseconds.
         */
        internal val intervals = longArrayOf(
        )

        /**
         * Each run selects one label by the stored count, and the count stops advancing at the
         * last index.
         */
        internal val steps = arrayOf(
            ByteArrayStringDecoder.decode(byteArrayOf(), 120), StringDecoder.decode(byteArrayOf(), 41),
            StringDecoder.decode(byteArrayOf(), 70), StringDecoder.decode(byteArrayOf(), 52),
            ByteArrayStringDecoder.decode(byteArrayOf(), 228), StringDecoder.decode(byteArrayOf(), 35),
            StringDecoder.decode(byteArrayOf(), 223)
        )

        /**
         * This is a getter, so each access calls LogFactory.getLogger again instead of caching a
         * logger.
         */
        internal val logger: LogFactory.Logger get() = LogFactory.getLogger(workName)
    }
}
