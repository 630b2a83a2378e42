/*
 * Opens WallpaperFragment in a bare activity and checks its tab bar against PageCache's stored tag
 * list. With a recent lastUpdated, the cached TagItems become tabs and the loading view hides.
 * With nothing cached, no tabs appear and the fragment's root view is visible. The @After reset of
 * lastUpdated and cachedPages keeps one test's catalogue out of the next.
 */
package com.mc.cpyr.module_wallpaper.view.fragment

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.api.model.MediaItem
import app.api.model.TagItem
import app.cache.page.PageCache
import app.ui.databinding.ToolbarBaseBinding
import com.android.dctsrjo.zuctsbanana.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WallpaperFragmentTest {
    private fun open(): WallpaperFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = WallpaperFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Idling after commitNow runs work the fragment posted while starting.
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    @After
    fun forgetTheCatalogue() {
        PageCache.lastUpdated = 0
        PageCache.cachedPages = null
    }

    @Test
    fun freshCachedTagsBecomeTheTabs() {
        // A current timestamp makes the cached tag list count as fresh.
        PageCache.lastUpdated = System.currentTimeMillis()
        PageCache.cachedPages = listOf(TagItem("1", "7", "Sky"), TagItem("2", "8", "Sea"))
        // Also seeds page 1 for "7", the value given to the first TagItem, so that tab has an
        // item.
        PageCache.putPages("7", 1, 10, listOf(MediaItem()), null)

        val binding = open().binding as ToolbarBaseBinding
        val tabs = (0 until binding.tabLayout.tabCount).map {
            // Each tab uses a custom view, and its title is read from the TextView with id d99.
            binding.tabLayout.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.d99)!!.text.toString()
        }
        assertEquals(listOf("Sky", "Sea"), tabs)
        assertEquals(View.GONE, binding.loadingView.visibility)
    }

    @Test
    fun aCatalogueThatCannotLoadShowsTheEmptyView() {
        // the server's address is a hidden string, so empty: the client refuses it
        val fragment = open()
        assertEquals(View.VISIBLE, fragment.rootView!!.visibility)
        assertEquals(0, (fragment.binding as ToolbarBaseBinding).tabLayout.tabCount)
    }
}
