/*
 * Checks that SplashActivity shows its title even though setting up its gradient throws.
 */
package app.splash

import android.widget.TextView
import com.android.dctsrjo.zuctsbanana.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Test
    fun theSplashShowsItsTitleAndStopsAtItsHiddenTitleColours() {
        val controller = Robolectric.buildActivity(SplashActivity::class.java)
        // the gradient's colours are hidden strings, so empty: the framework reads their first character
        val stop = assertThrows(StringIndexOutOfBoundsException::class.java) { controller.setup() }
        // The exception has to come from setupView, not from elsewhere in the start.
        assertTrue(stop.stackTrace.any { it.className == SplashActivity::class.java.name && it.methodName == "setupView" })

        // The activity made before the throw is still reachable through the controller, and its
        // title is already set.
        val title = controller.get().findViewById<TextView>(R.id.hf)!!
        assertEquals(title.context.getString(R.string.app_name), title.text.toString())
    }
}
