/*
 * Schedules, cancels and runs one-off WorkManager jobs that each build a Player subclass from its
 * class name and call its subscribe(). The companion methods enqueue unique work named after the
 * class and pass that name as input data. doWork reads the name back, creates the Player by
 * reflection and stores the result of subscribe() in isMuted. While that flag ends up true, doWork
 * enqueues the same class again, so the job repeats until a run leaves it false.
 */
package com.vellafen.api.manager.worker

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.cache.SecondaryRouteName
import app.cache.storage.AppHolder
import app.binding.media.ResultCallback
import app.codec.ByteArrayStringDecoder
import app.core.model.playback.Player
import app.routing.fragment.DefaultRouteName
import java.util.concurrent.TimeUnit
import support.codec.StringDecoder

/**
 * Reads just one input value: the class name that scheduleWork stores in the input data.
 */
class ProxyWorker(context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {

    companion object{

        /**
         * 使用默认约束调度某个任务.
         *
         * @param clz       任务类型.
         * @param delay     延迟时间(毫秒).
         */
        fun <T : Player> recordCount(clz: Class<T>, delay: Long) {
            // The empty callback leaves the Constraints.Builder untouched, so the job runs under
            // WorkManager's default constraints.
            scheduleWork(clz, delay, ResultCallback { })
        }

        /**
         * 取消以类名命名的唯一任务.
         * @param clz 任务类型.
         */
        fun <T : Player> enqueueWork(clz: Class<T>) {
            val name = clz.name
            DefaultRouteName.log(
                StringDecoder.decode(byteArrayOf(), 238), StringDecoder.decode(
                    byteArrayOf(), 32
                ) + name
            )
            // This matches the unique name scheduleWork uses, so it cancels pending or running
            // work for that class.
            WorkManager.getInstance(AppHolder.application).cancelUniqueWork(name)
        }

        /**
         * 延迟调度以类名命名的唯一任务，已有的同名任务会被替换.
         * @param clz   任务类型.
         * @param delay 延迟时间(毫秒).
         * @param o     用于配置任务约束.
         */
        fun <T : Player> scheduleWork(
            clz: Class<T>, delay: Long,
            o: ResultCallback<Constraints.Builder>
        ) {
            val builder = Constraints.Builder()
            // The caller configures the builder before build(), so its settings are fixed into the
            // request.
            o.accept(builder)
            val constraints = builder.build()
            val name = clz.name
            DefaultRouteName.log(ByteArrayStringDecoder.decode(byteArrayOf(), 164),
                ByteArrayStringDecoder.decode(byteArrayOf(), 117) + name + StringDecoder.decode(byteArrayOf(), 62) + delay
            )
            val input = Data.Builder()
                .putString(ByteArrayStringDecoder.decode(byteArrayOf(), 90), name)
                .build()
            val request: OneTimeWorkRequest = OneTimeWorkRequest.Builder(
                ProxyWorker::class.java
            ).setConstraints(constraints).setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000, TimeUnit.SECONDS)
                .setInputData(input)
                .build()
            // REPLACE cancels any job already holding this name, so calling again before the delay
            // ends restarts the wait instead of adding a second run.
            WorkManager.getInstance(AppHolder.application).enqueueUniqueWork(
                name, ExistingWorkPolicy.REPLACE,
                request
            )
        }
    }

    override suspend fun doWork(): Result {
        var result:Result?=null
        var tPlayer: Player? = null
        try {
            val name = inputData.getString(StringDecoder.decode(byteArrayOf(), 87))
            if (name.isNullOrEmpty()) {
                DefaultRouteName.log(
                    StringDecoder.decode(byteArrayOf(), 220), StringDecoder.decode(
                        byteArrayOf(), 123))
                return Result.failure()
            }
            // If the name cannot be loaded this throws, the catch below absorbs it and the job
            // ends as failure.
            val clz = Class.forName(name)
            if (!Player::class.java.isAssignableFrom(clz)) {
                SecondaryRouteName.log(StringDecoder.decode(byteArrayOf(), 73),
                    ByteArrayStringDecoder.decode(byteArrayOf(), 191) + clz +
                            ByteArrayStringDecoder.decode(byteArrayOf(), 241))
                return Result.failure()
            }
            // This needs an accessible no-argument constructor; anything it throws also lands in
            // the catch.
            val `object` = clz.newInstance()
            tPlayer = `object` as? Player
            if(tPlayer == null) {
                DefaultRouteName.log(StringDecoder.decode(byteArrayOf(), 19),
                    StringDecoder.decode(byteArrayOf(), 171))
                return Result.failure()
            }
            val isMuted = tPlayer.subscribe()
            SecondaryRouteName.log(
                ByteArrayStringDecoder.decode(byteArrayOf(), 213),
                ByteArrayStringDecoder.decode(byteArrayOf(), 215) + isMuted
            )
            tPlayer.isMuted = isMuted
            // If an exception escapes before this assignment, result stays null and is turned into
            // failure below.
            result = if (isMuted) Result.success() else Result.failure()
        } catch (e: Throwable) {
            e.printStackTrace()
        } finally {
            // 条件满足时重新调度同一任务
            if (tPlayer != null && tPlayer.isMuted) {
                val stateCode = tPlayer.stateCode(true)
                val flag = tPlayer.javaClass
                // The next delay is readOffset's value plus one millisecond, so 4999 becomes 5000.
                recordCount(flag, tPlayer.readOffset(stateCode) + 1)
            }
        }
        if(result==null){
            result = Result.failure()
        }
        return result
    }
}
