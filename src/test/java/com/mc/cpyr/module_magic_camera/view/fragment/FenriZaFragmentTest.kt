/*
 * Opens FenriZaFragment through ContainerActivity by the /magic/camera/home route. It tests the
 * face effect list and what a pick does, the app bar listener that shows the top button, and the
 * countdown timer's text.
 */
package com.mc.cpyr.module_magic_camera.view.fragment

import android.content.Intent
import android.os.Looper
import android.view.View
import app.ad.display.FaceTypeManager
import app.fenriza.pager.AppBarOffsetListener
import app.fenriza.pager.RecordCountdownTimer
import com.alibaba.android.arouter.exception.HandlerException
import com.mc.cpyr.lib_camera.FaceType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import router.container.page.ContainerActivity

@RunWith(RobolectricTestRunner::class)
class FenriZaFragmentTest {

    private fun openHome(): FenriZaFragment {
        val intent = Intent().putExtra("", "/magic/camera/home")
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<FenriZaFragment>().single()
    }

    @Test
    fun homeListsTheFaceEffectsAndAPickOpensItsPageByAHiddenRoute() {
        val page = openHome()
        val cards = page.binding.contentLayout.recyclerView
        // The four effect cards are listed even though the catalogue fails to load.
        assertEquals(4, cards.adapter!!.itemCount)
        // the catalogue's address is hidden: its load fails and the page stops showing that it is loading
        assertTrue(ShadowToast.getTextOfLatestToast().contains("URL"))
        assertEquals(View.GONE, page.binding.progressBar.visibility)
        assertEquals(View.GONE, page.binding.loadingText.visibility)

        // The click on the third card throws HandlerException, yet FaceTypeManager.type is CARTOON
        // afterwards, so the type is set before the routing fails.
        assertThrows(HandlerException::class.java) { cards.findViewHolderForAdapterPosition(2)!!.itemView.performClick() }
        assertEquals(FaceType.CARTOON, FaceTypeManager.type)
    }

    @Test
    fun theTopButtonShowsOnlyOnceTheBarIsScrolledFar() {
        val page = openHome()
        val listener = AppBarOffsetListener(page)
        // An offset of -1001 shows the button and -1000 hides it, so the button is visible only
        // when the offset is below -1000. It is hidden as INVISIBLE, not GONE.
        listener.onOffsetChanged(page.binding.appBarLayout, -1001)
        assertEquals(View.VISIBLE, page.binding.topButton.visibility)
        listener.onOffsetChanged(page.binding.appBarLayout, -1000)
        assertEquals(View.INVISIBLE, page.binding.topButton.visibility)
    }

    @Test
    fun theCountdownShowsHoursOfTheDayMinutesAndSeconds() {
        val page = openHome()
        // one day, 2 h, 3 min and 4 s: the day is left out; the separators are hidden strings, so empty
        RecordCountdownTimer(page, 0, 0, 1000).onTick(((24 + 2) * 3600 + 3 * 60 + 4) * 1000L)
        // Hours, minutes and seconds appear as 2, 3 and 4, with no leading zeros.
        assertEquals("234", page.binding.includeTimer.tvCountdown.text)
    }
}
