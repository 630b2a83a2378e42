/*
 * Checks ItemListActivity's checklist and its timed and back-button closing. The activity is only
 * created, because taking it further throws when the steps are drawn.
 */
package app.ui.list

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ItemListActivityTest {

    @Test
    fun theChecklistListsFourOpenStepsAndClosesAfterThreeSeconds() {
        val activity = Robolectric.buildActivity(ItemListActivity::class.java).create().get()

        // All four steps start out not enabled.
        assertEquals(List(4) { false }, activity.adapter.data.map { it.enabled })
        // idleFor moves the paused looper's clock on by two seconds, running what was due by then,
        // and the activity is still open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(activity.isFinishing)
        // One more second makes three in all, and the activity finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theBackButtonClosesTheChecklist() {
        val activity = Robolectric.buildActivity(ItemListActivity::class.java).create().get()

        activity.binding.backButton.performClick()

        assertTrue(activity.isFinishing)
    }

    @Test
    fun drawingTheStepsStopsAtTheirHiddenButtonColour() {
        val controller = Robolectric.buildActivity(ItemListActivity::class.java).create()

        // Starting, resuming and making the activity visible throws once the steps are drawn.
        assertThrows(StringIndexOutOfBoundsException::class.java) { controller.start().resume().visible() }
    }
}
