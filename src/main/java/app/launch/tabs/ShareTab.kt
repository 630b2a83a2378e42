/*
 * A pager item of type 3 whose fragment comes from a RouteFragmentObservable on a decoded route,
 * with createFragment returning null. isCacheable follows the same chain as the type 4 tab, but
 * reports with code 4. The ad flag comes first, then three EventThrottle gates, each of which logs
 * a message and ends with false. Only the final TabFinder lookup can return true.
 */
package app.launch.tabs

import stream.core.base.source.ContentCallback
import androidx.fragment.app.Fragment
import app.cache.util.AppManager
import app.cache.util.CacheEventDispatcher
import app.cache.util.EventThrottle
import app.ui.tabs.TabFinder
import app.ui.main.tabs.pager.links.PagerItem
import com.android.client.app.R
import feed.fragment.loader.RouteFragmentObservable
import app.core.base.common.log.Logger
import app.core.base.common.component.holder.AppComponentHolder
import app.strings.codec.ByteStringDecoder
import text.codec.StringDecoder

open class ShareTab : PagerItem() {
    override val type: Int
        get() = 3
    override val weight: Int
        get() = R.drawable.tab_icon_share

    override fun createFragment(): Fragment? {
        return null
    }

    override val loader: ContentCallback<Fragment>
        get() = RouteFragmentObservable(ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 14))
    override val key: String
        get() = StringDecoder.decode(byteArrayOf(), 211)

    override fun registerItem() {
        CacheEventDispatcher.TrackingLogger.logEvent(StringDecoder.decode(byteArrayOf(), 36))
    }

    override val isCacheable: Boolean
        get() {
            // The ad flag is checked before any throttle gate, so when it is set no gate is
            // reported at all.
            if (AppManager.instance.isAdEnabled) {
                Logger.LogFactory.getLogger(ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 0xc5)).warn(StringDecoder.decode(byteArrayOf(), 16))
                return false
            } else {
                if (EventThrottle.isDbaAllowed(AppComponentHolder.baseAppComponent.context)) {
                    EventThrottle.reportFirst(4)
                    val prefix = StringDecoder.decode(byteArrayOf(), 229)
                    val suffix = byteArrayOf()
                    // undo the chained XOR, last byte first
                    for (i in suffix.size - 1 downTo 1) {
                        suffix[i] = (suffix[i].toInt() xor suffix[i - 1].toInt()).toByte()
                    }
                    // Byte 0 has nothing before it, so the fixed key 8 stands in; the isNotEmpty
                    // check avoids an index error on an empty array.
                    if (suffix.isNotEmpty()) suffix[0] = (8 xor suffix[0].toInt()).toByte()
                    Logger.LogFactory.log(prefix + String(suffix, Charsets.UTF_8))
                } else if (EventThrottle.isAllowed()) {
                    EventThrottle.reportSecond(4)
                    val prefix = StringDecoder.decode(byteArrayOf(), 17)
                    val suffix = byteArrayOf()
                    // undo the chained XOR, last byte first
                    for (i in suffix.size - 1 downTo 1) {
                        suffix[i] = (suffix[i].toInt() xor suffix[i - 1].toInt()).toByte()
                    }
                    // Identical decoding, with 22 as the key for byte 0.
                    if (suffix.isNotEmpty()) suffix[0] = (suffix[0].toInt() xor 22).toByte()
                    Logger.LogFactory.log(prefix + String(suffix, Charsets.UTF_8))
                } else if (EventThrottle.matchesLocale()) {
                    EventThrottle.reportCount(4)
                    val prefix = StringDecoder.decode(byteArrayOf(), 242)
                    val suffix = byteArrayOf()
                    // undo the chained XOR, last byte first
                    for (i in suffix.size - 1 downTo 1) {
                        suffix[i] = (suffix[i].toInt() xor suffix[i - 1].toInt()).toByte()
                    }
                    // Identical decoding, with 77 as the key for byte 0.
                    if (suffix.isNotEmpty()) suffix[0] = (suffix[0].toInt() xor 77).toByte()
                    Logger.LogFactory.log(prefix + String(suffix, Charsets.UTF_8))
                } else if (TabFinder.instance.findTabByType(StringDecoder.decode(byteArrayOf(), 245)) != null) {
                    return true
                }
            }
            return false
        }

}
