/*
 * Tab listener that, on selection, logs and dispatches an event with the tab text, clears the
 * activity's isTouching flag, and scrolls the recycler view to the first index stored for the
 * selected tab's position in groupPositions.
 */
package app.background.change.ui

import app.background.edit.BackgroundEditActivity
import app.cache.util.CacheEventDispatcher
import app.codec.text.bytes.ByteStringDecoder
import app.image.utils.ConfigRegistry
import com.google.android.material.tabs.TabLayout
import core.text.StringDecoder

class TabScrollListener(val binding: BackgroundEditActivity): TabLayout.OnTabSelectedListener {
    override fun onTabSelected(p0: TabLayout.Tab?) {
        CacheEventDispatcher.TrackingLogger.log(StringDecoder.decode(byteArrayOf(), 43))
        p0?.let {
            CacheEventDispatcher.dispatchEvent(
                StringDecoder.decode(byteArrayOf(), 245),
                mapOf(StringDecoder.decode(byteArrayOf(), 195) to it.text.toString())
            )
        }
        binding.isTouching = false
        // A null tab throws NullPointerException here, after the logging above has already run.
        val position = p0?.position!!
        // Map keys are unique, so at most one entry matches. For example, key 2 mapped to [14, 15,
        // 16] scrolls to 14, and an empty value throws on u[0].
        binding.groupPositions
            .filterKeys { i -> i == position }
            .forEach { (_, u) ->
                ConfigRegistry.getStore().log(ByteStringDecoder.decode(byteArrayOf(), 185) + u[0])
                binding.binding.listLayout.recyclerView.scrollToPosition(u[0])
            }
    }

    override fun onTabUnselected(p0: TabLayout.Tab?) {}

    override fun onTabReselected(p0: TabLayout.Tab?) {}
}
