package app.ad.flow2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class AnimStartCoroutine(private val fragment: AnimationFragment) {

    // Waits five seconds, then notifies the fragment on the main thread.
    suspend fun start() {
        delay(5000L)
        withContext(Dispatchers.Main) {
            fragment.onDelayElapsed()
        }
    }
}
