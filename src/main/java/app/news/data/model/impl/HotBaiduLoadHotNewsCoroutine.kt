package app.news.data.model.impl

import app.binding.media.Result2
import app.routing.fragment.RouteCache
import app.common.util.text.codec.ByteArrayStringDecoder
import text.codec.StringDecoder

class HotBaiduLoadHotNewsCoroutine(
    private val repository: CpuAdLoader,
    private val adCount: Int,
    private val keyword: String,
) {
    suspend operator fun invoke(): Result2<Any?> {
        val current = RouteCache.get().getCurrent()
        val result: Result2<Any?>? = if (current == null) {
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
                        adCount = adCount,
                        appSid = appId,
                        adPlaceId = CpuAdLoader.DetailSlot,
                        adType = 15,
                        keyword = keyword
                    )
                }
            }
        }
        return result ?: Result2(1, StringDecoder.decode(byteArrayOf(), 171))
    }
}
