/*
 * Opens each of four reward dialogs by its ARouter route. Adding any of them to an activity must
 * fail inside Color.parseColor with a StringIndexOutOfBoundsException.
 */
package com.mc.cpyr.lib_common.dialog.vest

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RewardDialogsTest {

    @Test
    fun eachRoutedRewardDialogOpensUpToItsHiddenColour() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val routes = listOf(
            "/libcommon/cornucopia/fm/award",
            "/libcommon/cornucopia/fm/red_packet_award/dialog",
            "/libcommon/cornucopia/fm/video/dialog",
            "/cornucopia/fmt/withdraw"
        )
        for (route in routes) {
            // navigation() returns the routed fragment without showing it. The cast fails the test
            // if a route yields something other than a DialogFragment.
            val dialog = ARouter.getInstance().build(route).navigation() as DialogFragment
            // the amounts are set, then a colour that is a hidden string, so empty, cannot be parsed
            val stop = assertThrows(StringIndexOutOfBoundsException::class.java) {
                // commitNow creates the dialog synchronously, with the route as its tag, so the
                // failure is thrown inside assertThrows.
                activity.supportFragmentManager.beginTransaction().add(dialog, route).commitNow()
            }
            // The first frame in android.graphics.Color places the failure in parseColor and not
            // at some other place that indexes a string.
            assertEquals("parseColor", stop.stackTrace.first { it.className == "android.graphics.Color" }.methodName)
        }
    }
}
