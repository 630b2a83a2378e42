/*
 * Looks up the current route entry in RouteCache, takes its provider's appId and, only when one is
 * set, asks CpuAdLoader for a single item on the feed slot with a 19 timeout and no keyword; the
 * loader's result is returned as is.
 */
package app.news.data.model.impl

import app.binding.media.Result2
import app.routing.fragment.RouteCache
import app.common.util.text.codec.ByteArrayStringDecoder
import text.codec.StringDecoder

/**
 * 用当前配置的 appId 加载热点数据，任一步失败时返回 code 为 1 的结果
 */
class HotBaiduLoadHotCoroutine(
    private val repository: CpuAdLoader
) {
    suspend operator fun invoke(): Result2<Any?> {
        val current = RouteCache.instance.getCurrent()
        // The checks run in order (entry, then provider, then appId), and the first one missing
        // ends the chain with code 1.
        val result: Result2<Any?>? = if (current == null) {
            Result2(1, StringDecoder.decode(byteArrayOf(), 44))
        } else {
            val provider = current.provider
            if (provider == null) {
                Result2(1, ByteArrayStringDecoder.decode(byteArrayOf(), 155))
            } else {
                val appId = provider.appId
                if (appId.isNullOrEmpty()) {
                    Result2(1, StringDecoder.decode(byteArrayOf(), 97))
                } else {
                    repository.loadAd(
                        displayCount = 1,
                        tagId = appId,
                        feedId = CpuAdLoader.feedSlot,
                        timeoutMs = 19,
                        keyword = null
                    ) as Result2<Any?>
                }
            }
        }
        // This code-1 fallback is used whenever the chain yields null.
        return result ?: Result2(1, ByteArrayStringDecoder.decode(byteArrayOf(), 235))
    }
}
