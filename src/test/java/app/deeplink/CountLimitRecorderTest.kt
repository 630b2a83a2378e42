/*
 * Exercises CountLimitRecorder with a test Config and a Keys repository with fixed storage keys.
 * It covers the daily show limit, the wait after install and the count strategy that shows every
 * other time. The recorder's checks are suspend calls, so each test body runs inside runBlocking.
 */
package app.deeplink

import app.base.lib.common.log.core.logger.Logger
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CountLimitRecorderTest {

    /**
     * Every limit defaults to zero, so each test sets only the field it exercises.
     */
    private class Config(
        override val dailyLimit: Int = 0,
        override val intervalSeconds: Long = 0L,
        override val frequencyRange: Pair<Int, Int> = 0 to 0
    ) : CountLimitRecorder.DefaultCountLimitConfig() {
        override val groupKey = ""
    }

    /**
     * Fixed key names under which the recorder stores its counts, its time and its shown flag.
     */
    private class Keys : CountLimitRecorder.BaseCountRepository() {
        override val dayCountKey = "day"
        override val countKey = "count"
        override val timeKey = "time"
        override val displayKeyValue = "shown"
    }

    private fun recorder(config: Config) = CountLimitRecorder(config, Keys(), Logger("test"))

    @Test
    fun theDailyLimitStopsAScene() = runBlocking {
        val recorder = recorder(Config(dailyLimit = 2))
        recorder.incDailyShowCount(true)
        // With dailyLimit 2, the state after these two calls still allows a show, and one more
        // increment blocks it.
        recorder.incDailyShowCount(false)
        assertEquals(true, recorder.isDailyShowCountAllow())
        recorder.incDailyShowCount(false)
        assertEquals(false, recorder.isDailyShowCountAllow())
    }

    @Test
    fun aSceneWaitsItsIntervalAfterInstall() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // Setting the shadowed first-install time to now makes the app look just installed. A 3600
        // s interval has not yet passed, while a 0 s interval already has.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).firstInstallTime =
            System.currentTimeMillis()
        assertEquals(false, recorder(Config(intervalSeconds = 3600L)).isEnabledAfterInstall())
        assertEquals(true, recorder(Config(intervalSeconds = 0L)).isEnabledAfterInstall())
    }

    @Test
    fun theCountStrategyShowsEveryOtherTimeFromItsMinimum() = runBlocking {
        // With the range 2 to 1, calls 1 and 2 show nothing, and from call 3 the answers
        // alternate: true, false, true, false.
        val recorder = recorder(Config(frequencyRange = 2 to 1))
        val shown = (1..6).map { recorder.checkDisplayThisTimeCountStrategy(false) }
        assertEquals(listOf(false, false, true, false, true, false), shown)
    }
}
