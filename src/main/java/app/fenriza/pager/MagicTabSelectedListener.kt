/*
 * Handles TabLayout selection for a FenriZaFragment. Selecting a tab stores its index, records it
 * and its text in ConfigRegistry's store, and sends tracking and cache events. It then restyles
 * the tab. Unselecting a tab only restyles it.
 */
package app.fenriza.pager

import app.image.utils.ConfigRegistry
import app.fenriza.result.EventReporter
import app.cache.util.CacheEventDispatcher
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment
import com.util.text.codec.core.StringDecoder
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2

class MagicTabSelectedListener(val fragment: FenriZaFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(o: TabLayout.Tab?) {
        // The index is stored first because the string added below reads fragment.currentIndex. A
        // null tab throws here.
        fragment.currentIndex = o?.position!!
        ConfigRegistry.getStore().add(
            "${o0O0oOoO_2.ooOoO0o(byteArrayOf(), 110)}${fragment.currentIndex}${StringDecoder.decode(byteArrayOf(), 89)}${o.text}"
        )
        EventReporter.trackEventG()

        val map2: Map<String, String> = mapOf(StringDecoder.decode(byteArrayOf(), 84) to o.text.toString())
        CacheEventDispatcher.dispatchEvent(StringDecoder.decode(byteArrayOf(), 57), map2)
        // The tab is restyled after the events are sent, with true here and false in
        // onTabUnselected.
        fragment.updateTabView(o, true)
    }

    override fun onTabUnselected(o: TabLayout.Tab?) {
        fragment.updateTabView(o, false)
    }

    /**
     * Selecting the tab that is already selected changes nothing.
     */
    override fun onTabReselected(o: TabLayout.Tab?) {
    }
}
