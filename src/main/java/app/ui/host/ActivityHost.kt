/*
 * Adapts an Activity to the AdHost callbacks. The parent is the activity's content frame, and the
 * host only remembers the last child passed to addChild.
 */
package app.ui.host

import ad.view.callback.AdHost
import android.app.Activity
import android.view.View
import android.view.ViewGroup

class ActivityHost(private val activity: Activity) : AdHost {

    private var target: Any? = null

    override fun removeChild(child: Any): Boolean {
        // Nothing is detached here; this only reports whether child is the one last given to
        // addChild.
        return target == child
    }

    override fun getParent(): ViewGroup {
        return activity.findViewById<View>(android.R.id.content) as ViewGroup
    }

    override fun close() {
    }

    override fun addChild(child: Any) {
        target = child
    }

    override fun getActivity(): Activity {
        return activity
    }
}
