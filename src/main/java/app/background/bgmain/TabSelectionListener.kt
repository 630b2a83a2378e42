/*
 * Handles tab selection only: each selection records a string built from decoded labels and the
 * tab's position and text, calls EventReporter.report, then dispatches a decoded event carrying
 * the tab text through CacheEventDispatcher.
 */
package app.background.bgmain

import app.cache.util.CacheEventDispatcher
import app.common.text.ByteArrayStringDecoder
import app.image.utils.ConfigRegistry
import app.fenriza.result.EventReporter
import com.google.android.material.tabs.TabLayout
import shared.collections.Closer
import support.text.StringDecoder

class TabSelectionListener : TabLayout.OnTabSelectedListener {

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab is still recorded, and its position and text then appear as the word null.
        ConfigRegistry.getStore()
            .record(
                StringDecoder.decode(
                    byteArrayOf(),
                    139
                ) + tab?.position + ByteArrayStringDecoder.decode(byteArrayOf(), 14) + tab?.text
            )
        EventReporter.report()
        if (tab != null) {
            val event = ByteArrayStringDecoder.decode(byteArrayOf(), 156)
            // The template turns a null tab text into the word null.
            val data = Closer.fromPair(
                Pair(
                    ByteArrayStringDecoder.decode(byteArrayOf(), 239),
                    "${tab.text}"
                )
            )
            CacheEventDispatcher.dispatchEvent(event, data)
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}

}
