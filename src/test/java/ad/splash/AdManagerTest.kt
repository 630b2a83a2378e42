/*
 * Robolectric test of the splash flow. With a splash position loaded, AdManager.loadAd should
 * start the ad activity. The listener should hear nothing while the page is up, then a single
 * close after the page is left and resumed. The listener records its error and close calls in
 * order, so the final list also shows that no error was reported.
 */
package ad.splash

import android.os.Looper
import app.ad.config.ConfigLoader
import app.ads.loader.core.AdLoader
import com.vellafen.api.biz.ad.AdActivity
import com.vimedia.core.kinetic.config.ADConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdManagerTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun splashAdOpensTheAdPageWhichReportsItsEndToTheListener() {
        idle()
        // Registers the splash position, loads the config and queries the loader, so an ad is
        // ready before loadAd.
        ADConfig.getInstance().positionList.add(ADConfig.Position("splash", "", "feed", "s1"))
        runBlocking { ConfigLoader.load() }
        AdLoader.instance.isLoaded("splash")
        idle()

        val events = ArrayList<String>()
        AdManager.loadAd("splash", object : JsBridgeListener() {
            // Calls the base handler first, then records the error.
            override fun onError(message: String) {
                super.onError(message)
                events += "error"
            }

            override fun onClose() {
                events += "close"
            }
        })
        // Robolectric's shadow application keeps each started intent; nextStartedActivity takes
        // the one that loadAd started.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(AdActivity::class.java.name, intent.component!!.className)

        // Builds the ad activity from the captured intent, as the system would start it.
        val page = Robolectric.buildActivity(AdActivity::class.java, intent).setup()
        idle()
        // Showing the page reports nothing yet.
        assertTrue(events.isEmpty())
        // back on the page after the ad: it ends and reports its end
        page.pause().resume()
        assertTrue(page.get().isFinishing)
        // The close is only expected once the page is destroyed, so the check comes after destroy.
        page.destroy()
        assertEquals(listOf("close"), events)
    }
}
