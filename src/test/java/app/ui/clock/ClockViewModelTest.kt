/*
 * Checks that ClockViewModel registers its time receiver on creation and unregisters it in
 * stopUpdates. It also checks which broadcast action makes the receiver refresh the current time.
 */
package app.ui.clock

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ClockViewModelTest {

    @Test
    fun theClockListensForTimeTicksUntilItIsCleared() {
        val clock = ClockViewModel()
        val app = RuntimeEnvironment.getApplication()

        // Creating the model already registers the receiver and sets the flag.
        assertTrue(clock.registered.get())
        assertTrue(shadowOf(app).registeredReceivers.any { it.broadcastReceiver === clock.timeChangeReceiver })
        // the time, date and weekday patterns are hidden strings, so empty
        assertEquals("", clock.timeText.value.toString())
        // The calendar value holds the same Calendar object as now.
        assertEquals(clock.now, clock.calendar.value)

        clock.stopUpdates()
        assertFalse(clock.registered.get())
        // stopUpdates clears the flag and takes the receiver off the application.
        assertFalse(shadowOf(app).registeredReceivers.any { it.broadcastReceiver === clock.timeChangeReceiver })
    }

    @Test
    fun aTickWithTheHiddenActionRefreshesTheTime() {
        val clock = ClockViewModel()
        val before = clock.now.timeInMillis
        // Sleeping 5 ms makes any refresh give a later time than before.
        Thread.sleep(5)

        clock.timeChangeReceiver.onReceive(RuntimeEnvironment.getApplication(), Intent(Intent.ACTION_TIME_TICK))
        assertEquals(before, clock.now.timeInMillis) // a real tick's action is not the hidden one
        // An intent with this action refreshes now.
        clock.timeChangeReceiver.onReceive(RuntimeEnvironment.getApplication(), Intent(""))
        assertTrue(clock.now.timeInMillis > before)
    }
}
