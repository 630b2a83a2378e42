/*
 * Launches ContainerActivity with a route extra naming the scratchers home page and expects setup
 * to throw. The innermost cause must come from Color.parseColor.
 */
package com.mc.cpyr.module_scratchers.view.fragment

import android.content.Intent
import router.container.page.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScratchersFragmentTest {

    @Test
    fun theCardsOpenByTheirRouteUpToTheHiddenColourOfTheWalletBadge() {
        val intent = Intent().putExtra("", "/scratchers/pages/home")
        val stop = assertThrows(RuntimeException::class.java) {
            Robolectric.buildActivity(ContainerActivity::class.java, intent).setup()
        }
        // The activity launch wraps the failure in RuntimeException layers, so this unwraps it
        // down to the root cause.
        var cause: Throwable = stop
        while (cause.cause != null) cause = cause.cause!!
        assertEquals("parseColor", cause.stackTrace.first { it.className == "android.graphics.Color" }.methodName)
    }
}
