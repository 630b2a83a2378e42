/*
 * Checks that OverlayController adds its caller-video window over other apps only once, even when
 * show is called twice for the same number. Overlay permission is first granted through
 * ShadowSettings, and windows are counted through the shadow window manager.
 */
package app.call.manager

import android.content.Context
import android.view.WindowManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl

@RunWith(RobolectricTestRunner::class)
class OverlayControllerTest {

    private fun overlays(): Int {
        val windowManager = RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Counts the views that the shadow window manager currently holds.
        return (shadowOf(windowManager) as ShadowWindowManagerImpl).views.size
    }

    @Test
    fun anIncomingCallShowsTheCallerVideoOverOtherAppsOnce() {
        ShadowSettings.setCanDrawOverlays(true)
        val controller = OverlayController.getInstance()
        controller.message = "10086"

        controller.show("10086", true)
        controller.show("10086", true)

        assertEquals(1, overlays())
    }
}
