/*
 * Maps a tab item to a video player built from its SDK app id, SDK code and promote id, using the
 * request's listener. Any failure is rethrown wrapped in a RuntimeException.
 */
package feed.fragment.loader

import com.tz.gg.thrid.kuaishou.KuaiShouVideo
import common.text.TextDecoder
import ad.config.model.AdTabs
import app.data.pair.ClientInfo
import reactive.stream.core.functions.ValueMapper

class VideoResultMapper<T, R>(val loader: LoadRequest, val video: KuaiShouVideo) : ValueMapper<Any?, Any?> {
    override fun apply(t: Any?): Any? {
        val it = t as AdTabs.TabItem
        return try {
            video.getVideoPlayer(loader.options, ClientInfo(it.sdkAppId, it.sdkCode, it.promoteId))
        } catch (err: Throwable) {
            throw RuntimeException(TextDecoder.decode(byteArrayOf(), 45), err)
        }
    }
}
