/*
 * A pager item of type 4 whose fragment comes from a RouteFragmentObservable on a decoded route,
 * since createFragment returns null. registerItem logs one decoded tracking event. isCacheable
 * runs an ordered chain: the ad flag first, then three EventThrottle gates, then a TabFinder
 * lookup. Each gate reports with code 2 and logs a message. Only the final lookup can yield true.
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

open class ConditionalTab : PagerItem() {
    override val type: Int
        get() = 4
    override val weight: Int
        get() = R.drawable.tab_icon_conditional

    override fun createFragment(): Fragment? {
        return null
    }

    /**
     * Each read of loader builds a new observable; nothing is held in a field.
     */
    override val loader: ContentCallback<Fragment>
        get() = RouteFragmentObservable(ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 121))
    override val key: String
        get() = ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 0x16)

    override fun registerItem() {
        CacheEventDispatcher.TrackingLogger.logEvent(StringDecoder.decode(byteArrayOf(), 201))
    }

    override val isCacheable: Boolean
        get() {
            // Order matters here: an enabled ad flag wins over every gate, and the first gate that
            // passes ends the chain with false, so later gates are neither checked nor reported.
            if (AppManager.instance.isAdEnabled) {
                Logger.LogFactory.getLogger(StringDecoder.decode(byteArrayOf(), 0xec)).warn(ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 0xed))
                return false
            } else {
                if (EventThrottle.isDbaAllowed(AppComponentHolder.baseAppComponent.context)) {
                    EventThrottle.reportFirst(2)
                    val prefix = ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 0xc1)
                    val suffix = byteArrayOf()
                    // undo the chained XOR, last byte first
                    for (i in suffix.size - 1 downTo 1) {
                        suffix[i] = (suffix[i].toInt() xor suffix[i - 1].toInt()).toByte()
                    }
                    // Byte 0 has no predecessor, so it gets the fixed key 8 instead; the
                    // isNotEmpty check keeps an empty array from throwing on index 0.
                    if (suffix.isNotEmpty()) suffix[0] = (suffix[0].toInt() xor 8).toByte()
                    Logger.LogFactory.log(prefix + String(suffix, Charsets.UTF_8))
                } else if (EventThrottle.isAllowed()) {
                    EventThrottle.reportSecond(2)
                    val prefix = ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 0xd1)
                    val suffix = byteArrayOf()
                    // undo the chained XOR, last byte first
                    for (i in suffix.size - 1 downTo 1) {
                        suffix[i] = (suffix[i].toInt() xor suffix[i - 1].toInt()).toByte()
                    }
                    // Same scheme as the first gate, but byte 0 is keyed with 22.
                    if (suffix.isNotEmpty()) suffix[0] = (suffix[0].toInt() xor 22).toByte()
                    Logger.LogFactory.log(prefix + String(suffix, Charsets.UTF_8))
                } else if (EventThrottle.matchesLocale()) {
                    EventThrottle.reportCount(2)
                    val prefix = StringDecoder.decode(byteArrayOf(), 232)
                    val suffix = byteArrayOf()
                    // undo the chained XOR, last byte first
                    for (i in suffix.size - 1 downTo 1) {
                        suffix[i] = (suffix[i].toInt() xor suffix[i - 1].toInt()).toByte()
                    }
                    // Same scheme again, with key 77 for byte 0.
                    if (suffix.isNotEmpty()) suffix[0] = (suffix[0].toInt() xor 77).toByte()
                    Logger.LogFactory.log(prefix + String(suffix, Charsets.UTF_8))
                } else if (TabFinder.instance.findTabByType(StringDecoder.decode(byteArrayOf(), 159)) != null) {
                    return true
                }
            }
            return false
        }

}
