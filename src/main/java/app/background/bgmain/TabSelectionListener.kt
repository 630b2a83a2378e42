package app.background.bgmain

import app.cache.util.CacheEventDispatcher
import app.common.text.ByteArrayStringDecoder
import app.image.utils.ConfigRegistry
import app.fenriza.result.EventReporter
import com.google.android.material.tabs.TabLayout
import shared.collections.Closer
import support.text.StringDecoder

class TabSelectionListener : TabLayout.Oooo0O0 {

    override fun o0O0oo00(tab: TabLayout.oOoo0O0O?) {}

    override fun ooOOO(tab: TabLayout.oOoo0O0O?) {
        ConfigRegistry.getStore()
            .record(
                StringDecoder.decode(
                    byteArrayOf(),
                    139
                ) + tab?.Oooo0O0 + ByteArrayStringDecoder.decode(byteArrayOf(), 14) + tab?.ooOOO
            )
        EventReporter.instance.report()
        if (tab != null) {
            val event = ByteArrayStringDecoder.decode(byteArrayOf(), 156)
            val data = Closer.fromPair(
                Pair(
                    ByteArrayStringDecoder.decode(byteArrayOf(), 239),
                    "${tab.ooOOO}"
                )
            )
            CacheEventDispatcher.dispatchEvent(event, data)
        }
    }

    override fun oOOO00oo(tab: TabLayout.oOoo0O0O?) {}

}
