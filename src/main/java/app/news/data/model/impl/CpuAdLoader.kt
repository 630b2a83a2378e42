/*
 * Turns a callback-based native CPU ad request into a suspend call. It builds a CPUAdRequest
 * carrying a persisted custom user id, optional keywords, an extra entry and a landing-page font
 * size taken from the text-zoom level. It hands that request to a NativeCPUManager, then waits
 * until CpuAdListener passes back a Result2 of messages. The companion holds a single lazily
 * created loader and two fixed slot pairs.
 */
package app.news.data.model.impl

import app.cache.storage.AppHolder
import app.cache.storage.PreferenceStore
import ads.cpu.bridge.CpuAdBridge.CpuAdListener
import app.binding.media.Result2
import app.share.core.ui.message.FeedAdConfig
import app.share.core.ui.message.payload.ApiKeyPair
import app.share.core.ui.message.payload.ShareMessage
import app.util.codec.text.cipher.StringCipher
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager
import core.prefs.display.zoom.TextZoomSettings
import common.strings.StringDecoder
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class CpuAdLoader {

    suspend fun loadAd(displayCount: Int, tagId: String, feedId: ApiKeyPair, timeoutMs: Int, keyword: String?): Result2<List<ShareMessage>> {
        // The caller stays suspended until the listener hands its result to cont.resume; that
        // callback must be the only resume of this continuation.
        return suspendCoroutine { cont ->
            val listener = CpuAdListener(feedId) { cont.resume(it) }
            val nativeManager = NativeCPUManager(AppHolder.getContext(), tagId, listener)
            val requestBuilder = CPUAdRequest.Builder()
            requestBuilder.setDownloadAppConfirmPolicy(1)
            var customUserId = PreferenceStore.getString2(StringCipher.decode(byteArrayOf(), 2))
            // First use: derive a 16-character user id from a random UUID and persist it
            if (customUserId.isEmpty()) {
                val uuid = UUID.randomUUID().toString()
                // Only the first 16 characters remain after the replacement, so a 36-character
                // UUID string yields a 16-character id that is stored and reused on later calls.
                customUserId = uuid.replace(StringDecoder.decode(byteArrayOf(), 29), "", false).substring(0, 16)
                PreferenceStore.put(StringDecoder.decode(byteArrayOf(), 79), customUserId)
            }
            requestBuilder.setCustomUserId(customUserId)
            // The value named timeoutMs goes to setListScene; the actual request timeout is the
            // fixed 10000 ms set below.
            requestBuilder.setListScene(timeoutMs)
            // A null or empty keyword leaves keywords unset on the request.
            if (!keyword.isNullOrEmpty()) {
                requestBuilder.setKeyWords(keyword)
            }
            requestBuilder.addExtra(StringCipher.decode(byteArrayOf(), 160), StringDecoder.decode(byteArrayOf(), 242))
            FeedAdConfig.getInstance()
            val fontSize = TextZoomSettings.getInstance().level
            // Level 1 maps to LARGE and 2 to EXTRA_LARGE; any other level, such as 0 or 3, falls
            // back to REGULAR.
            val lpFontSize = when (fontSize) {
                1 -> CpuLpFontSize.LARGE
                2 -> CpuLpFontSize.EXTRA_LARGE
                else -> CpuLpFontSize.REGULAR
            }
            requestBuilder.setLpFontSize(lpFontSize)
            nativeManager.setRequestParameter(requestBuilder.build())
            nativeManager.setRequestTimeoutMillis(10000)
            // A value that is not a valid integer, such as "abc", gives null here, so 1022 is
            // passed instead.
            val adCount = feedId.value.toIntOrNull()
            nativeManager.loadAd(displayCount, adCount ?: 1022, true)
        }
    }

    companion object {
        val instance: CpuAdLoader by lazy { CpuAdLoader() }
        val feedSlot = ApiKeyPair(StringDecoder.decode(byteArrayOf(), 253), StringCipher.decode(byteArrayOf(), 65))
        val detailSlot = ApiKeyPair(StringDecoder.decode(byteArrayOf(), 199), StringDecoder.decode(byteArrayOf(), 66))

        init {
            StringDecoder.decode(byteArrayOf(), 137)
        }
    }
}
