package app.background.change.ui

import app.background.edit.BackgroundEditActivity
import app.cache.util.CacheEventDispatcher
import app.codec.text.bytes.ByteStringDecoder
import app.image.utils.ConfigRegistry
import com.google.android.material.tabs.TabLayout
import core.text.StringDecoder

class TabScrollListener(val binding: BackgroundEditActivity): TabLayout.Oooo0O0 {
    override fun ooOOO(p0: TabLayout.oOoo0O0O?) {
        CacheEventDispatcher.TrackingLogger.log(StringDecoder.decode(byteArrayOf(), 43))
        p0?.let {
            CacheEventDispatcher.dispatchEvent(
                StringDecoder.decode(byteArrayOf(), 245),
                mapOf(StringDecoder.decode(byteArrayOf(), 195) to it.ooOOO.toString())
            )
        }
        binding.isEditing = false
        val position = p0?.Oooo0O0!!
        binding.pageIndexes
            .filterKeys { i -> i == position }
            .forEach { (_, u) ->
                ConfigRegistry.getStore().log(ByteStringDecoder.decode(byteArrayOf(), 185) + u[0])
                binding.binding.pages.recycler.scrollToPosition(u[0])
            }
    }

    override fun o0O0oo00(p0: TabLayout.oOoo0O0O?) {}

    override fun oOOO00oo(p0: TabLayout.oOoo0O0O?) {}
}
