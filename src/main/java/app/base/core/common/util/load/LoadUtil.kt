package app.base.core.common.util.load

import android.util.Log

/** Reports a crash to the app's log. */
object LoadUtil {
    @JvmStatic
    fun reportThrowable(throwable: Throwable, tag: String) {
        Log.e(tag, "crash", throwable)
    }
}
