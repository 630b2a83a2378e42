/*
 * Serves news lists to the shared NewsDataSource contract from the Baidu native content SDK, with
 * an in-memory cache of recent lists per channel. loadNews reads the current RouteCache entry and
 * checks that its provider and appId exist. It then builds a CPUAdRequest, calls
 * NativeCPUManager.loadAd, and suspends until the SDK listener resumes the continuation. cacheNews
 * and getCachedNews share the companion cache, and both do nothing unless
 * RouteCache.instance.ready is true. getChannels returns a fixed list of channel key pairs chosen
 * by type.
 */
package app.news.data.model.impl

import ads.cpu.bridge.CpuAdBridge
import app.share.api.news.data.model.NewsDataSource
import app.binding.media.Result2
import app.cache.storage.AppHolder
import app.cache.storage.PreferenceStore
import app.routing.fragment.RouteCache
import app.share.core.ui.message.payload.ApiKeyPair
import app.share.core.ui.message.payload.ShareMessage
import app.util.text.codec.internal.ByteStringDecoder
import base.codec.StringDecoder
import base.ui.setting.font.FontSizeSettings
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference
import java.util.UUID
import kotlin.coroutines.suspendCoroutine

class NewsBaiduImpl : NewsDataSource {
    companion object {
        /**
         * Lazily created single instance, so the SDK permission flags in the instance init block
         * are set when it is first used.
         */
        val factory = lazy { NewsBaiduImpl() }

        /** 默认频道 */
        private val defaultKey = ApiKeyPair(
            ByteStringDecoder.decode(byteArrayOf(), 13),
            StringDecoder.decode(byteArrayOf(), 95)
        )
        /**
         * Keyed by ApiKeyPair.value; each list is held weakly, so the garbage collector can clear
         * an entry and a later lookup then returns null.
         */
        val cache = HashMap<String, WeakReference<List<ShareMessage>>>()

        init {
            StringDecoder.decode(byteArrayOf(), 161)
        }
    }

    /**
     * Runs on every construction, before any request, so the SDK flags are set before loadAd is
     * ever called.
     */
    init {
        MobadsPermissionSettings.setPermissionReadDeviceID(true)
        MobadsPermissionSettings.setPermissionAppList(true)
    }

    /**
     * Returns null while RouteCache is not ready, when no entry exists for the key, or when the
     * weak reference has been cleared.
     */
    override suspend fun getCachedNews(key: ApiKeyPair) = if (RouteCache.instance.ready)
        cache[key.value]?.get() else null

    /**
     * @param page 页码
     */
    override suspend fun loadNews(key: ApiKeyPair, page: Int): Result2<List<ShareMessage>> =
        withContext(Dispatchers.IO) {
            // The three checks below run in order, and the first failure returns status 1 with its
            // own decoded message, so a missing entry is reported before a missing provider or
            // appId.
            val cache = RouteCache.instance.getCurrent()
            val provider = cache?.provider

            when {
                cache == null -> Result2(1, StringDecoder.decode(byteArrayOf(), 55))
                provider == null -> Result2(1, StringDecoder.decode(byteArrayOf(), 124))
                provider.appId.isNullOrEmpty() -> Result2(1, StringDecoder.decode(byteArrayOf(), 141))
                else -> suspendCoroutine<Result2<List<ShareMessage>>?> {
                    // 百度联盟 - 创建信息流内容管理器
                    val cpuManager = NativeCPUManager(
                        AppHolder.getContext(), provider.appId,
                        CpuAdBridge.CpuAdListener(key, AnimFragmentBinding(it))
                    )

                    // 广告请求参数
                    val cpuAdRequestBuilder = CPUAdRequest.Builder()
                    // The continuation `it` is passed to AnimFragmentBinding inside the listener;
                    // the coroutine stays suspended until that path resumes it.
                    cpuAdRequestBuilder.setDownloadAppConfirmPolicy(1)
                    // 自定义用户id，首次生成后保存复用
                    val preferences = PreferenceStore
                    var userId = preferences.getString2(StringDecoder.decode(byteArrayOf(), 42))
                    // An ID is generated only when the stored value is empty, so later requests
                    // reuse the saved one.
                    if (userId.isEmpty()) {
                        // Takes a random UUID string, removes every occurrence of the decoded
                        // text, and keeps the first 16 characters.
                        userId = UUID.randomUUID().toString()
                            .replace(ByteStringDecoder.decode(byteArrayOf(), 122), "", false)
                            .substring(0, 16)
                        preferences.put(ByteStringDecoder.decode(byteArrayOf(), 207), userId)
                    }
                    cpuAdRequestBuilder.setCustomUserId(userId)
                    // 设置落地页字体大小档位
                    cpuAdRequestBuilder.setLpFontSize(FontSizeSettings.getInstance().run {
                        // Maps the app font level to the landing page size, so 1 gives LARGE, 2
                        // gives EXTRA_LARGE, and any other level, such as 0 or 3, gives REGULAR.
                        when (level) {
                            1 -> CpuLpFontSize.LARGE
                            2 -> CpuLpFontSize.EXTRA_LARGE
                            else -> CpuLpFontSize.REGULAR
                        }
                    })
                    // The request must be built and set before loadAd below, or the SDK would not
                    // use these settings.
                    cpuManager.setRequestParameter(cpuAdRequestBuilder.build())

                    // 请求超时时间，单位ms
                    cpuManager.setRequestTimeoutMillis(10 * 1000)
                    // 发起广告请求，加载信息流内容数据
                    cpuManager.loadAd(
                        page,
                        key.value.toIntOrNull() ?: 1022, true
                    )
                }
            } ?: Result2(1, ByteStringDecoder.decode(byteArrayOf(), 167))
        }

    /**
     * Same as loadNews but always uses the companion defaultKey channel.
     */
    override suspend fun loadNewsPage(page: Int) = loadNews(
        defaultKey, page
    )

    /**
     * Returns true only when the list was stored; a null list or a RouteCache that is not ready
     * returns false and leaves any existing entry unchanged.
     */
    override suspend fun cacheNews(key: ApiKeyPair, list: List<ShareMessage>?) = if (
        RouteCache.instance.ready && list != null
    ) {
        // Replaces any earlier list for the same key; only a weak reference is kept, so callers
        // must hold the list themselves to keep it in the cache.
        cache[key.value] = WeakReference(list)

        true
    } else false

    override suspend fun getChannels(type: Int): Result2<List<ApiKeyPair>> {
        val list = mutableListOf<ApiKeyPair>()

        // Type 0 yields 12 pairs and type 2 yields 8; any other type, such as 1, matches no branch
        // and yields an empty list.
        when(type) {
            0 -> {
                list += ApiKeyPair(
                    StringDecoder.decode(byteArrayOf(), 23),
                    StringDecoder.decode(byteArrayOf(), 243)
                )
                list += ApiKeyPair(
                    StringDecoder.decode(byteArrayOf(), 73),
                    StringDecoder.decode(byteArrayOf(), 71)
                )
                list += ApiKeyPair(
                    StringDecoder.decode(byteArrayOf(), 230),
                    StringDecoder.decode(byteArrayOf(), 222)
                )
                list += ApiKeyPair(
                    ByteStringDecoder.decode(byteArrayOf(), 231),
                    ByteStringDecoder.decode(byteArrayOf(), 50)
                )
                list += ApiKeyPair(
                    StringDecoder.decode(byteArrayOf(), 217),
                    ByteStringDecoder.decode(byteArrayOf(), 75)
                )
                list += ApiKeyPair(
                    StringDecoder.decode(byteArrayOf(), 28),
                    StringDecoder.decode(byteArrayOf(), 167)
                )
                list += ApiKeyPair(
                    ByteStringDecoder.decode(byteArrayOf(), 79),
                    ByteStringDecoder.decode(byteArrayOf(), 212)
                )
                list += ApiKeyPair(
                    StringDecoder.decode(byteArrayOf(), 34),
                    ByteStringDecoder.decode(byteArrayOf(), 46)
                )
                list += ApiKeyPair(
                    StringDecoder.decode(byteArrayOf(), 48),
                    ByteStringDecoder.decode(byteArrayOf(), 174)
                )
                list += ApiKeyPair(
                    StringDecoder.decode(byteArrayOf(), 114),
                    StringDecoder.decode(byteArrayOf(), 196)
                )
                list += ApiKeyPair(
                    ByteStringDecoder.decode(byteArrayOf(), 14),
                    ByteStringDecoder.decode(byteArrayOf(), 251)
                )
                list += ApiKeyPair(
                    StringDecoder.decode(byteArrayOf(), 210),
                    ByteStringDecoder.decode(byteArrayOf(), 199)
                )
            }

            2 -> {
                list += ApiKeyPair(
                    ByteStringDecoder.decode(byteArrayOf(), 186),
                    ByteStringDecoder.decode(byteArrayOf(), 145)
                )
                list += ApiKeyPair(
                    StringDecoder.decode(byteArrayOf(), 83),
                    ByteStringDecoder.decode(byteArrayOf(), 1)
                )
                list += ApiKeyPair(
                    ByteStringDecoder.decode(byteArrayOf(), 233),
                    ByteStringDecoder.decode(byteArrayOf(), 200)
                )
                list += ApiKeyPair(
                    ByteStringDecoder.decode(byteArrayOf(), 36),
                    ByteStringDecoder.decode(byteArrayOf(), 33)
                )
                list += ApiKeyPair(
                    ByteStringDecoder.decode(byteArrayOf(), 115),
                    ByteStringDecoder.decode(byteArrayOf(), 205)
                )
                list += ApiKeyPair(
                    ByteStringDecoder.decode(byteArrayOf(), 212),
                    ByteStringDecoder.decode(byteArrayOf(), 51)
                )
                list += ApiKeyPair(
                    ByteStringDecoder.decode(byteArrayOf(), 199),
                    ByteStringDecoder.decode(byteArrayOf(), 109)
                )
                list += ApiKeyPair(
                    StringDecoder.decode(byteArrayOf(), 120),
                    StringDecoder.decode(byteArrayOf(), 177)
                )
            }
        }

        // Always status 0, including when the list is empty for an unknown type.
        return Result2(0, StringDecoder.decode(byteArrayOf(), 230), list)
    }
}
