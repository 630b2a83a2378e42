/*
 * Checks that clicking the overlay's traView finishes TapToCloseActivity.
 */
package ui.overlay

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TapToCloseActivityTest {

    @Test
    fun aTapClosesTheOverlay() {
        val activity = Robolectric.buildActivity(TapToCloseActivity::class.java).setup().get()

        // performClick calls the click listener at once, so isFinishing can be checked on the next
        // line.
        activity.traView.performClick()

        assertTrue(activity.isFinishing)
    }
}
