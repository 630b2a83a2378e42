/*
 * Checks the stop codes that TaHandle.checkBaseCondition raises as AdsException for the master
 * switch and for the cool-down after the last trigger. Configs are set as JSON through
 * AppConfigManager.
 */
package app.trigger.ta

import app.api.service.AppConfigManager
import app.config.store.AdConfig
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.tz.gg.pipe.AdsException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TaHandleTest {

    /**
     * The JSON is placed under field "b" of AdConfig before it is stored.
     */
    private fun config(json: String) =
        AppConfigManager.getInstance().configData.set(Gson().fromJson("""{"b":$json}""", AdConfig::class.java))

    /**
     * Gives null when the check passes and the exception's code when it stops.
     */
    private fun stopCode(): Int? = runBlocking {
        try {
            TaHandle.checkBaseCondition()
            null
        } catch (e: AdsException) {
            e.code
        }
    }

    /**
     * Clearing the config after each test keeps one test's switch from reaching the next.
     */
    @After
    fun clear() = AppConfigManager.getInstance().configData.set(null)

    @Test
    fun aPopupPassesWithTheMasterSwitchOnAndStopsWithoutIt() {
        // Without any config the check stops with 1018.
        assertEquals(1018, stopCode())
        config("""{"masterSwitch":true,"cdValue":0}""")
        assertEquals(null, stopCode())
    }

    @Test
    fun aPopupWaitsTheCoolDownAfterTheLastTrigger() {
        config("""{"masterSwitch":true,"cdValue":3600}""")
        // A trigger recorded just now with cdValue 3600 puts the check inside the cool-down, so it
        // stops with 1016.
        MMKV.defaultMMKV().encode("last_trigger_time", System.currentTimeMillis())
        assertEquals(1016, stopCode())
        config("""{"masterSwitch":true,"cdValue":0}""")
        // With cdValue 0 the same recent trigger no longer stops it.
        assertEquals(null, stopCode())
    }
}
