/*
 * Checks two activity trackers that the application registers at start-up. The session tracker
 * counts only activities that implement Tag. The binding tracker reports any resumed activity
 * through a LiveData. Each test first idles the main looper so that the app's start-up
 * registration has run.
 */
package app.ad.session

import android.app.Activity
import android.os.Looper
import app.binding.media.Tag
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ActivityTrackerTest {
    /**
     * Implements the Tag marker, so the session tracker counts it where it ignores a plain
     * Activity.
     */
    class TaggedActivity : Activity(), Tag

    @Test
    fun firstResumeOfATaggedActivityIsSeenByTheTrackerThatTheAppRegistered() {
        shadowOf(Looper.getMainLooper()).idle()
        val tracker = ActivityTracker.instance.value
        Robolectric.buildActivity(Activity::class.java).setup()
        // A plain activity resuming leaves the session tracker's flag false.
        assertFalse(tracker.resumed.get())

        Robolectric.buildActivity(TaggedActivity::class.java).setup()
        assertTrue(tracker.resumed.get())
    }

    @Test
    fun theResumedStateOfTheAppsActivityTrackerTurnsOnWhenAnActivityResumes() {
        shadowOf(Looper.getMainLooper()).idle()
        Robolectric.buildActivity(Activity::class.java).setup()
        assertTrue(app.binding.ActivityTracker.instance.hasResumedActivities.value!!)
    }
}
