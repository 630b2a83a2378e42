/*
 * Listens to activity lifecycle callbacks and, the first time a resumed activity implements Tag,
 * sets the shared resumed flag and calls ConfigHelper.startLoading. All the other callbacks do
 * nothing, and callers reach the tracker through the lazily created instance in the companion.
 */
package app.ad.session

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.binding.media.Tag
import app.ad.config.ConfigHelper
import common.util.lazy.holder.Closer
import strings.codec.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

class ActivityTracker : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        // Returns early once the flag is set or when the activity is not a Tag, so after the first
        // tagged resume, later resumes stop here.
        if (resumed.get() || activity !is Tag) {
            return
        }

        resumed.set(true)
        ConfigHelper.startLoading()
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    // Set once the first tagged activity has been resumed
    val resumed: AtomicBoolean          = AtomicBoolean(false)

    companion object {
        @JvmField
        val instance: Lazy<ActivityTracker> = Closer.lazy { ActivityTracker() }

        init {
            StringDecoder.decode(byteArrayOf(), 193)
        }
    }
}
