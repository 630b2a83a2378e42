/*
 * Resolves the current route entry's provider appId through RouteCache, as the single-item hot
 * loader does, but requests adCount items on CpuAdLoader's detail slot, passing the constructor's
 * keyword, and returns a list of ShareMessage.
 */
package app.news.data.model.impl

import app.binding.media.Result2
import app.share.core.ui.message.payload.ShareMessage
import app.routing.fragment.RouteCache
import app.common.util.text.codec.ByteArrayStringDecoder
import text.codec.StringDecoder

class HotBaiduLoadHotNewsCoroutine(
    private val repository: CpuAdLoader,
    private val adCount: Int,
    private val keyword: String,
) {
    suspend operator fun invoke(): Result2<List<ShareMessage>> {
        val current = RouteCache.instance.getCurrent()
        // A missing entry, a missing provider, or a null or empty appId each ends the chain with a
        // code-1 result, so loadAd is only called with a usable appId.
        val result: Result2<List<ShareMessage>>? = if (current == null) {
            Result2(1, ByteArrayStringDecoder.decode(byteArrayOf(), 163))
        } else {
            val provider = current.provider
            if (provider == null) {
                Result2(1, ByteArrayStringDecoder.decode(byteArrayOf(), 145))
            } else {
                val appId = provider.appId
                if (appId.isNullOrEmpty()) {
                    Result2(1, ByteArrayStringDecoder.decode(byteArrayOf(), 59))
                } else {
                    repository.loadAd(
                        displayCount = adCount,
                        tagId = appId,
                        feedId = CpuAdLoader.detailSlot,
                        timeoutMs = 15,
                        keyword = keyword
                    )
                }
            }
        }
        // This code-1 fallback is used when result is null.
        return result ?: Result2(1, StringDecoder.decode(byteArrayOf(), 171))
    }
}
