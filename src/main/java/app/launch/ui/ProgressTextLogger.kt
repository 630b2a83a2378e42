package app.launch.ui

import android.app.Activity
import android.util.Log

/** Logs each second that a countdown of the activity has left. */
class ProgressTextLogger(private val activity: Activity) : (Long) -> Unit {
    override fun invoke(left: Long) {
        Log.d(activity.javaClass.simpleName, "$left")
    }
}
