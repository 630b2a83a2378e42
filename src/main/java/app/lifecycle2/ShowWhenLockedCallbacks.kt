package app.lifecycle2

import android.app.Activity
import android.os.Bundle
import lib.framework.android.common.app.core.ActivityLifecycleCallbacksAdapter

/** Lets each activity of the app show over the lock screen. */
class ShowWhenLockedCallbacks : ActivityLifecycleCallbacksAdapter() {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activity.setShowWhenLocked(true)
    }
}
