/*
 * Enqueues two one-time WorkManager jobs, each under a unique name with REPLACE so only the newest
 * request per name survives. Both paths share buildRetryRequest for constraints, backoff and
 * initial delay. scheduleAppAlive enqueues at once. scheduleAliveSt first reads the current work
 * state asynchronously and enqueues only when no unfinished work exists.
 */
package app.alive.work

import io.reactivex.rxjava3.schedulers.Schedulers
import android.content.Context

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager

import com.tz.gg.appproxy.wk.AliveStWork
import com.tz.gg.appproxy.wk.AppAliveWork

import java.util.Calendar
import java.util.concurrent.TimeUnit

import com.base.common.app.di.AppComponentHolder
import app.cache.util.AppManager
import com.app.core.concurrent.ExecutorAdapter
import com.support.text.codec.core.StringCodec

import oOoOo0oo.ooooO0Oo.o0O0oOoO_2


/**
 * Work 调度辅助：以唯一名 REPLACE 入队，线性退避 15 秒，并记录调度日志
 */
object WorkScheduler {
    /**
     * When true, both schedule methods return at once without enqueuing or logging.
     */
    @JvmField
    var disabled: Boolean = false

    /**
     * Read from the holder on every access, so the component must be initialised before any
     * scheduling call.
     */
    private val context: Context
        get() = AppComponentHolder.baseAppComponent.context

    /**
     * Month gets +1 because Calendar.MONTH starts at zero, and fields are not zero-padded: minute
     * 7 prints as "7", not "07".
     */
    @JvmStatic
    fun formatDateTime(calendar: Calendar): String =
        "${calendar.get(Calendar.YEAR)}-${calendar.get(Calendar.MONTH) + 1}-${calendar.get(Calendar.DAY_OF_MONTH)} " +
                "${calendar.get(Calendar.HOUR_OF_DAY)}:${calendar.get(Calendar.MINUTE)}:${calendar.get(Calendar.SECOND)}"

    /** 需联网，线性退避 15 秒；delaySeconds > 0 时设置初始延迟（秒） */
    fun buildRetryRequest(
        builder: OneTimeWorkRequest.Builder,
        delaySeconds: Long
    ): OneTimeWorkRequest.Builder {
        val c = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED)
        // LINEAR backoff grows the retry wait by 15 seconds per attempt: 15, 30, 45 seconds and so
        // on.
        var o = builder.setConstraints(c.build())
            .setBackoffCriteria(BackoffPolicy.LINEAR, 15, TimeUnit.SECONDS)
        // Zero or a negative value adds no initial delay, so the work may start at once.
        if (delaySeconds > 0) o = o.setInitialDelay(delaySeconds, TimeUnit.SECONDS)
        return o
    }

    /** 调度下一次 AppAliveWork，用唯一名 REPLACE */
    fun scheduleAppAlive(delaySeconds: Long) {
        if (disabled) return
        val workManager = WorkManager.getInstance(context)
        val request = buildRetryRequest(OneTimeWorkRequest.Builder(AppAliveWork::class.java), delaySeconds).build()
        // REPLACE cancels any pending or running work with this name, so repeated calls leave one
        // request.
        workManager.enqueueUniqueWork(AppAliveWork.workName, ExistingWorkPolicy.REPLACE, request)
        AppManager.getSettingsStore().log(
            StringCodec.decode(byteArrayOf(), 156) + delaySeconds + o0O0oOoO_2.ooOoO0o(byteArrayOf(), 17)
        )
    }

    /** 检查 AliveStWork 状态，未结束则跳过，否则按延迟重新入队 */
    fun scheduleAliveSt(delaySeconds: Long) {
        if (disabled) return
        val workManager = WorkManager.getInstance(context)
        // The future is not awaited here; the state check runs in a listener on an RxJava io
        // thread, so the caller is never blocked.
        val future = workManager.getWorkInfosForUniqueWork(AliveStWork.logTag)
        object : java.lang.Runnable {
            override fun run() {
                // Any failure while reading the state counts as no info, so scheduling goes ahead.
                val info: WorkInfo? = try {
                    val infos = future.get()
                    if (infos != null) infos.firstOrNull() else null
                } catch (_: Throwable) {
                    null
                }
                // Only the first entry is checked; enqueued, running or blocked work causes a
                // skip.
                if (info != null && !info.state.isFinished) {
                    AppManager.getSettingsStore().warn(
                        "${AliveStWork.logTag}" + StringCodec.decode(byteArrayOf(), 145)
                    )
                    return
                }
                // Constraints.NONE replaces the network requirement, so this job can run offline
                // but keeps the backoff and delay.
                val request = buildRetryRequest(
                    OneTimeWorkRequest.Builder(AliveStWork::class.java),
                    delaySeconds
                ).setConstraints(Constraints.NONE).build()
                val stTag = AliveStWork.logTag
                workManager.enqueueUniqueWork(stTag, ExistingWorkPolicy.REPLACE, request)
                AppManager.getSettingsStore().log(
                    o0O0oOoO_2.ooOoO0o(byteArrayOf(), 22) + delaySeconds +
                            StringCodec.decode(byteArrayOf(), 255)
                )
            }
        }.let { future.addListener(it, ExecutorAdapter(Schedulers.io())) }
    }
}
