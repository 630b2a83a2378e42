/*
 * Handles tab events for the wallpaper fragment. Selecting a tab logs its position and title,
 * records two analytics events, the second carrying the title, and highlights the tab. Unselecting
 * a tab removes the highlight, and reselecting does nothing.
 */
package app.wallpaper.detail

import app.common.util.text.codec.StringDecoder
import app.cache.util.CacheEventDispatcher
import app.image.utils.ConfigRegistry as ToutiaoMonitor
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2

class WallpaperTabListener(private val fragment: WallpaperFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        // tab.position indexes titles directly, so titles needs an entry for every tab or this
        // throws.
        ToutiaoMonitor.getInstance().log(
            StringDecoder.decode(byteArrayOf(), 190) + tab.position +
                StringDecoder.decode(byteArrayOf(), 48) + fragment.titles[tab.position]
        )
        CacheEventDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 153))
        val eventId = o0O0oOoO_2.ooOoO0o(byteArrayOf(), 31)
        val paramKey = StringDecoder.decode(byteArrayOf(), 86)
        val title = fragment.titles[tab.position]
        // The tab title is sent as the only map entry, under paramKey.
        CacheEventDispatcher.dispatchEvent(eventId, mapOf(paramKey to title))
        fragment.updateTabStyle(tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        fragment.updateTabStyle(tab, false)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
