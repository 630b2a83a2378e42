/*
 * Tests the result codes of DeepLinkHandler.openUri. It returns 0 when a link starts an outside
 * activity, 1 for an empty link, and 2 when no activity can open the link; in that last case the
 * Uri goes to the ActionConsumer given at construction.
 */
package app.links

import android.content.Intent
import android.net.Uri
import app.common.function.ActionConsumer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeepLinkHandlerTest {
    /**
     * Records each Uri that the handler hands back, so a test can tell handed-back links from
     * links opened elsewhere.
     */
    private val handed = ArrayList<Uri?>()
    private val handler = DeepLinkHandler(object : ActionConsumer<Uri?> {
        override fun accept(value: Uri?) {
            handed += value
        }
    })

    @Test
    fun anExternalLinkIsHandedToAnotherApp() {
        assertEquals(0, handler.openUri("https://example.com/page"))
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Uri.parse("https://example.com/page"), started.data)
        // Masking with the flag checks only that bit, whatever other flags are set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
        assertEquals(emptyList<Uri?>(), handed)
    }

    @Test
    fun anEmptyOrUnopenableLinkGoesBackToTheCaller() {
        assertEquals(1, handler.openUri(""))
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

        // the intent's action is a hidden string, so empty: on a device no activity takes it
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        assertEquals(2, handler.openUri("https://example.com/page"))
        assertEquals(listOf(Uri.parse("https://example.com/page")), handed)
    }
}
