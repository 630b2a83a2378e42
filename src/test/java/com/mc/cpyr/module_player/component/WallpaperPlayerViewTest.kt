/*
 * Calls the view's state callback directly with raw state codes and reads the visibility of two
 * child views by id. It checks that 0 shows both views, 3 hides both, -1 after 0 leaves the cover
 * shown, and that each code reaches the listener in order.
 */
package com.mc.cpyr.module_player.component

import android.view.View
import android.widget.ImageView
import com.android.dctsrjo.zuctsbanana.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WallpaperPlayerViewTest {
    /**
     * JUnit builds a new test instance for each method, so every test starts with a fresh view and
     * an empty list.
     */
    private val view = WallpaperPlayerView(RuntimeEnvironment.getApplication(), null)
    private val states = ArrayList<Int>()
    /**
     * These are getters, so each assertion reads the visibility at that moment rather than a
     * stored copy.
     */
    private val cover get() = view.findViewById<ImageView>(R.id.ms1)!!.visibility
    private val spinner get() = view.findViewById<View>(R.id.zj3)!!.visibility

    @Test
    fun theCoverShowsWhilePreparingAndGoesOnceTheVideoPlays() {
        view.setListen { states += it }
        view.onStateChanged(0)
        assertEquals(View.VISIBLE to View.VISIBLE, cover to spinner)
        view.onStateChanged(3)
        assertEquals(View.GONE to View.GONE, cover to spinner)
        assertEquals(listOf(0, 3), states)
    }

    @Test
    fun aFailedVideoKeepsItsCover() {
        view.setListen { states += it }
        view.onStateChanged(0)
        view.onStateChanged(-1)
        assertEquals(View.VISIBLE, cover)
    }
}
