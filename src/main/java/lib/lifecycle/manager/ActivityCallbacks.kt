/*
 * Tracks live activities in creation order. Each activity is added when it is created and removed
 * when it is destroyed, so the list holds those created but not yet destroyed.
 */
package lib.lifecycle.manager

import android.app.Activity
import android.os.Bundle
import lib.framework.android.common.app.core.ActivityLifecycleCallbacksAdapter

/** Keeps the activities of the process that are alive. */
class ActivityCallbacks : ActivityLifecycleCallbacksAdapter() {
    val activities = mutableListOf<Activity>()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }
}
