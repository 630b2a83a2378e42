/*
 * Posts each command to the main looper through one shared handler, so it runs later on the main
 * thread.
 */
package common.os.thread.main.executor

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/** Runs tasks on the main thread. */
class UiExecutor private constructor() : Executor {
    private val handler = Handler(Looper.getMainLooper())

    override fun execute(command: Runnable) {
        handler.post(command)
    }

    companion object {
        /**
         * Kotlin's default synchronized lazy creates only one instance, even when threads race.
         */
        private val executor by lazy { UiExecutor() }

        fun getInstance(): UiExecutor = executor
    }
}
