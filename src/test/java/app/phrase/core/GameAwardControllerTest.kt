/*
 * Checks that GameAwardController moves its ad manager to the activity of the latest showAward
 * call.
 */
package app.phrase.core

import androidx.fragment.app.FragmentActivity
import com.mc.cpyr.lib_common.dialog.GameAwardType
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GameAwardControllerTest {

    @Test
    fun anAwardShownFromAnotherActivityRunsItsAdThere() {
        val controller = GameAwardController().apply { awardType = GameAwardType.TIMES }
        controller.showAward(0.5f, Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
        val second = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // A second call from another activity must bind the ad manager's owner to that activity
        // instead of keeping the first one.
        controller.showAward(0.5f, second)
        assertSame(second, controller.adManager?.owner)
    }
}
