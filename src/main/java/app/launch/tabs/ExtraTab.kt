/*
 * A pager item of type 701 with its own drawable, whose fragment comes from a
 * RouteFragmentObservable on a decoded route; createFragment returns null, registerItem does
 * nothing, and isCacheable is left to the base class.
 */
package app.launch.tabs

import stream.core.base.source.ContentCallback
import androidx.fragment.app.Fragment
import app.ui.main.tabs.pager.links.PagerItem
import com.android.client.app.R
import feed.fragment.loader.RouteFragmentObservable
import app.strings.codec.ByteStringDecoder
import text.codec.StringDecoder

class ExtraTab : PagerItem() {

    override val type: Int
        get() = 701
    override val weight: Int
        get() = R.drawable.tab_icon_extra
    override val loader: ContentCallback<Fragment>
        get() = RouteFragmentObservable(StringDecoder.decode(byteArrayOf(), 52))

    override val key: String
        get() = ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 69)

    override fun createFragment(): Fragment? {
        return null
    }

    override fun registerItem() {
    }

}
