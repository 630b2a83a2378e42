/*
 * Opens LotteryFragment by its /lottery/dial route. Inflating its layout must throw an
 * InflateException whose root cause is thrown from Color.parseColor.
 */
package com.mc.cpyr.module_lottery.mvvm

import android.view.InflateException
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LotteryFragmentTest {

    @Test
    fun theDialOpensByItsRouteUpToTheHiddenColourOfItsWalletBadge() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = ARouter.getInstance().build("/lottery/dial").navigation() as LotteryFragment
        val stop = assertThrows(InflateException::class.java) {
            // commitNow inflates the view synchronously, so the failure is thrown inside
            // assertThrows.
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }
        var cause: Throwable = stop
        // Following cause links to the end reaches the root failure under the inflation error.
        while (cause.cause != null) cause = cause.cause!!
        assertEquals("parseColor", cause.stackTrace.first { it.className == "android.graphics.Color" }.methodName)
    }
}
