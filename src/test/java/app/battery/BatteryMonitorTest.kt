package app.battery

import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BatteryMonitorTest {

    @Test
    fun theMonitorStopsAtTheHiddenNameOfTheBatteryService() {
        // getSystemService("") gives no battery manager, so the monitor cannot start
        assertThrows(Error::class.java) { BatteryMonitor.currentState }
    }
}
