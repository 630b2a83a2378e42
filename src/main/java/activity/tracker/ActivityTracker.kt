/*
 * Tracks the app's activities through lifecycle callbacks, both to know when every started
 * activity has stopped and to finish open activities on request. One shared instance registers
 * with the Application. Creation stores each activity's simple class name in a weak map and
 * destruction removes it. Start and stop move a counter, and reaching zero sets the background
 * flag, which the next resume clears. finishActivities works on a snapshot of the tracked
 * activities.
 */
package activity.tracker

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.base.common.util.core.log.Logger
import app.runtime.env.state.RuntimeState
import app.text.codec.bytes.core.ByteArrayStringDecoder
import com.qq.e.base.IBase
import com.qq.e.base.IOutApp
import java.util.WeakHashMap
import strings.codec.StringDecoder

class ActivityTracker private constructor() : Application.ActivityLifecycleCallbacks {

    /**
     * Weak keys let an activity be collected even if its destroy callback never arrives.
     */
    private val activityNames = WeakHashMap<Activity, String>(16)
    private val helperLazy = lazy { RuntimeState.current() }

    @Volatile
    var isEnabled = true

    var startedCount = 0

    var isInBackground = false

    var aboutPageClosed = false

    fun register(
        application: Application
    ) {
        // Unregistering first stops repeated calls from adding the callbacks twice, which would
        // double-count starts and stops.
        application.unregisterActivityLifecycleCallbacks(this)
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityNames[activity] = activity.javaClass.simpleName
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
    }

    override fun onActivityResumed(activity: Activity) {
        if (isInBackground) {
            isInBackground = false
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {

        startedCount--

        if (!isInBackground && startedCount == 0) {
            isInBackground = true
        }

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        activityNames.remove(activity)
    }

    fun finishActivities(force: Boolean) {
        val activities = activityNames.keys
        Logger.tag(StringDecoder.decode(byteArrayOf(), 164))
            .debug(StringDecoder.decode(byteArrayOf(), 244) + activities.size)
        if (activities.isEmpty()) {
            return
        }
        // Iterating a copy matters because finishing can trigger onActivityDestroyed, which
        // removes map entries.
        for (activity in activities.toList()) {
            // Unless forced, IBase activities are kept open except for IOutApp ones
            if (
                force ||
                (activity !is IBase || activity is IOutApp)
            ) {
                Logger.tag(ByteArrayStringDecoder.decode(byteArrayOf(), 168))
                    .info(StringDecoder.decode(byteArrayOf(), 23) + activity.javaClass.name)
                activity.finish()
                // Zero for both resources turns off the exit animation.
                activity.overridePendingTransition(0, 0)
            }
        }
        if (RuntimeState.needsFinishDelay()) {
            Logger.tag(StringDecoder.decode(byteArrayOf(), 158))
                .debug(StringDecoder.decode(byteArrayOf(), 117))
            try {
                // Blocks the calling thread for 500 ms, and an interrupt just ends the wait early.
                Thread.sleep(500)
            } catch (ex: InterruptedException) {

            }
        }
    }

    companion object {

        private val instanceLazy = lazy { ActivityTracker() }

        // The decoded value is not kept
        init {
            StringDecoder.decode(byteArrayOf(), 80)
        }

        /**
         * Every caller gets the same instance, created on the first call.
         */
        fun getInstance() = instanceLazy.value
    }

}
