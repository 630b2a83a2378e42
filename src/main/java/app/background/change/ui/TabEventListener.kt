package app.background.change.ui

import app.cache.util.CacheEventDispatcher
import app.codec.text.bytes.ByteStringDecoder
import app.image.utils.ConfigRegistry
import app.fenriza.result.EventReporter
import com.google.android.material.tabs.TabLayout
import core.text.StringDecoder

class TabEventListener : TabLayout.Oooo0O0 {
    override fun ooOOO(tab: TabLayout.oOoo0O0O?) {
        ConfigRegistry.getStore().log(StringDecoder.decode(byteArrayOf(), 225) + tab?.Oooo0O0 + StringDecoder.decode(byteArrayOf(), 78) + tab?.ooOOO)
        EventReporter.instance.reportEvent()
        tab?.let {
            CacheEventDispatcher.dispatchEvent(
                ByteStringDecoder.decode(byteArrayOf(), 248),
                mapOf(StringDecoder.decode(byteArrayOf(), 164) to it.ooOOO.toString())
            )
        }
    }

    override fun o0O0oo00(tab: TabLayout.oOoo0O0O?) {}

    override fun oOOO00oo(tab: TabLayout.oOoo0O0O?) {}
}
