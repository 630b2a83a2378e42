/*
 * Tab listener that, on selection, logs the tab position and text to the config store, reports an
 * event, and dispatches a named event carrying the tab text. Unselect and reselect do nothing.
 */
package app.background.change.ui

import app.cache.util.CacheEventDispatcher
import app.codec.text.bytes.ByteStringDecoder
import app.image.utils.ConfigRegistry
import app.fenriza.result.EventReporter
import com.google.android.material.tabs.TabLayout
import core.text.StringDecoder

class TabEventListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // With a null tab this still logs, and string concatenation writes "null" for position and
        // text.
        ConfigRegistry.getStore().log(StringDecoder.decode(byteArrayOf(), 225) + tab?.position + StringDecoder.decode(byteArrayOf(), 78) + tab?.text)
        EventReporter.reportEvent()
        // The named event is dispatched only for a non-null tab.
        tab?.let {
            CacheEventDispatcher.dispatchEvent(
                ByteStringDecoder.decode(byteArrayOf(), 248),
                mapOf(StringDecoder.decode(byteArrayOf(), 164) to it.text.toString())
            )
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
