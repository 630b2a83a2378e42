/*
 * Runnable that disables the activity tracker and then launches openFeed in the fragment's
 * lifecycle scope, so destroying the fragment cancels a pending launch.
 */
package app.feed.ui.openfeed

import androidx.lifecycle.lifecycleScope
import activity.tracker.ActivityTracker
import com.vellafen.openlib.ui.about.AboutFragment
import kotlinx.coroutines.launch

class OpenFeedRunnable(
    private val aboutFragment: AboutFragment
) : Runnable {
    override fun run() {
        ActivityTracker.getInstance().isEnabled =
            false
        aboutFragment.lifecycleScope
            .launch {
                aboutFragment.openFeed()
            }
    }

}
