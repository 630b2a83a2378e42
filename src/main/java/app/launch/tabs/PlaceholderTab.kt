/*
 * A pager item of type 700 whose fragment comes from a RouteFragmentObservable on a decoded route
 * rather than from createFragment, which returns null; registerItem logs one decoded tracking
 * event.
 */
package app.launch.tabs

import stream.core.base.source.ContentCallback
import androidx.fragment.app.Fragment
import app.cache.util.CacheEventDispatcher
import app.ui.main.tabs.pager.links.PagerItem
import com.android.client.app.R
import feed.fragment.loader.RouteFragmentObservable
import app.strings.codec.ByteStringDecoder
import text.codec.StringDecoder

class PlaceholderTab : PagerItem() {

    override val type: Int
        get() = 700
    override val weight: Int
        get() = R.drawable.tab_icon_placeholder
    /**
     * Each read of loader builds a fresh observable rather than reusing one.
     */
    override val loader: ContentCallback<Fragment>
        get() = RouteFragmentObservable(StringDecoder.decode(byteArrayOf(), 144))

    override val key: String
        get() = StringDecoder.decode(byteArrayOf(), 0x3c)

    override fun createFragment(): Fragment? {
        return null
    }

    override fun registerItem() {
        CacheEventDispatcher.TrackingLogger.logEvent(ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 0x05))
    }
}
