/*
 * Puts one NetworkUpdate worker into WorkManager under a unique work name, optionally after a
 * delay. The Context comes from the app component holder on each access.
 */
package app.work.sync

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.base.di.component.core.holder.AppComponentHolder
import app.util.text.codec.impl.TextDecoder
import com.mc.cpyr.lib_common.http.NetworkUpdate
import java.util.concurrent.TimeUnit
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2

object SyncScheduler {

    @JvmField
    @Volatile
    var enabled: Boolean = true

    private val context: Context
        get() = AppComponentHolder.baseAppComponent.getContext()

    /**
     * 调度一次 NetworkUpdate worker
     * @param delaySec 延时秒数；0 表示立即
     */
    @JvmStatic
    fun scheduleUpdate(delaySec: Long) {
        val workRequest = OneTimeWorkRequest.Builder(NetworkUpdate::class.java)
            .apply {
                // A zero or negative delay leaves the request with no initial delay, so it runs as
                // soon as WorkManager allows.
                if (delaySec > 0) {
                    setInitialDelay(delaySec, TimeUnit.SECONDS)
                }
            }
            .addTag(TextDecoder.decode(byteArrayOf(), 124))
            .build()

        // REPLACE cancels any unfinished work with the same unique name, so calling this again
        // restarts the delay rather than queuing a second worker.
        WorkManager.getInstance(context).enqueueUniqueWork(
            o0O0oOoO_2.ooOoO0o(byteArrayOf(), 51),
            ExistingWorkPolicy.REPLACE,
            workRequest
        )
    }
}
