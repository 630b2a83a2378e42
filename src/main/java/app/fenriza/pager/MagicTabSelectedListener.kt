package app.fenriza.pager

import app.image.utils.ConfigRegistry
import app.fenriza.result.EventReporter
import app.cache.util.CacheEventDispatcher
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment
import com.util.text.codec.core.StringDecoder
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2

class MagicTabSelectedListener(val fragment: FenriZaFragment) : TabLayout.Oooo0O0 {
    override fun ooOOO(o: TabLayout.Tab?) {
        fragment.currentIndex = o?.Oooo0O0!!
        ConfigRegistry.getStore().add(
            "${o0O0oOoO_2.ooOoO0o(byteArrayOf(), 110)}${fragment.currentIndex}${StringDecoder.decode(byteArrayOf(), 89)}${o.ooOOO}"
        )
        EventReporter.trackEventG()

        val map2: Map<String, String> = mapOf(StringDecoder.decode(byteArrayOf(), 84) to o.ooOOO.toString())
        CacheEventDispatcher.dispatchEvent(StringDecoder.decode(byteArrayOf(), 57), map2)
        fragment.updateTabStyle(o, true)
    }

    override fun oOOO00oo(o: TabLayout.Tab?) {
        fragment.updateTabStyle(o, false)
    }

    override fun o0O0oo00(o: TabLayout.Tab?) {
    }
}
