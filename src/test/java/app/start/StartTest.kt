package app.start

import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.launch2.LaunchActivity
import app.locale.strings.LocalizedStrings
import app.main.MainActivity
import lib.config.entries.registry.store.core.ValueRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun launcherOpensMainActivityWithTheIntentData() {
        val uri = Uri.parse("app://open/page")
        val launch = Robolectric.buildActivity(LaunchActivity::class.java, Intent(Intent.ACTION_VIEW, uri)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals(uri, next.data)
        assertTrue(launch.isFinishing)
        assertTrue(shadowOf(launch).showWhenLocked)
        // the plug-ins of the manifest ran; their keys are hidden strings, so empty
        assertEquals(mapOf("" to ""), LocalizedStrings.instance.strings)
        assertEquals(mapOf("" to ""), ValueRegistry.getInstance().entries)
    }

    @Test
    fun mainActivityStopsAtTheHiddenStringOfTheRemoteConfig() {
        val error = runCatching { Robolectric.buildActivity(MainActivity::class.java).setup() }.exceptionOrNull()

        assertTrue(error is ExceptionInInitializerError)
        assertTrue(error!!.cause is ArrayIndexOutOfBoundsException)
        assertEquals("app.config.store.ConfigHolder", error.cause!!.stackTrace[0].className)
    }
}
