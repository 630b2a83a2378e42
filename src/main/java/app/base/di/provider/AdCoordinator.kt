package app.base.di.provider

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** Runs the ad steps of a page one after another on the main thread, while the page is alive. */
class AdCoordinator(private val owner: LifecycleOwner) {
    private val handler = Handler(Looper.getMainLooper())

    fun post(step: Runnable) {
        handler.post {
            if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) step.run()
        }
    }
}
