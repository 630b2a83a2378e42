package lib.framework.android.common.app.task

import android.os.Handler
import android.os.Looper

/** A task that runs its work on the main thread once the current start-up step is over. */
abstract class DelayedTask : Runnable {
    abstract fun execute()

    override fun run() {
        Handler(Looper.getMainLooper()).post { execute() }
    }
}
