/*
 * Asks the result view model for an age change, then waits up to five seconds, idling the main
 * looper every 20 ms, until it posts a ToastEvent. The toast's message must say that no cloud
 * server is available.
 */
package app.background.viewmodel

import android.os.Looper
import app.ui.base.ToastEvent
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FenriZaResultViewModelTest {
    @Test
    fun anAgeChangeGoesThroughTheCloudClientWhichHasNoServerHere() {
        val viewModel = FenriZaResultViewModel()
        viewModel.changeAgePic(30L, "https://example.invalid/face.jpg")
        val end = System.currentTimeMillis() + 5000
        // The loop ends on a toast or at the deadline; if the deadline wins, the cast below fails
        // and so does the test.
        while (viewModel.uiEvents.value !is ToastEvent && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue((viewModel.uiEvents.value as ToastEvent).message!!.startsWith("no cloud server"))
    }
}
