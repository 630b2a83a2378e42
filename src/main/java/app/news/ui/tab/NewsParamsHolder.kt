/*
 * Builds news widget parameters and prepares the news SDK from the current route's share text.
 * loadNews reads the keyword from RouteCache, looks up a config value through NewsConfigRepository
 * when the keyword is non-empty, stores it in newsKeyword, and then initializes the SDK with that
 * value or null. buildParams attaches one shared listener that logs click, detail enter and exit,
 * refresh and video play events under the NEWS event name.
 */
package app.news.ui.tab

import app.cache.storage.AppHolder
import app.module.base.platform.core.EventNames
import app.routing.fragment.RouteCache
import app.logging.core.TaggedLogger
import app.base.BaseViewModel
import news.config.data.NewsConfigRepository
import ads.cpu.bridge.SdkInitializer
import app.util.text.codec.bytes.ByteStringDecoder
import com.bytedance.sdk.dp.DPWidgetNewsParams
import com.bytedance.sdk.dp.IDPNewsListener
import lib.strings.StringDecoder

class NewsParamsHolder : BaseViewModel() {
    companion object {
        private val logTag = StringDecoder.decode(byteArrayOf(), 208)
    }

    /**
     * Created only on the first loadNews call that has a non-empty keyword.
     */
    private val configRepo by lazy { NewsConfigRepository() }
    /**
     * Not cleared when a later loadNews finds an empty keyword, so it keeps the last looked-up
     * value.
     */
    var newsKeyword: String? = null
    /**
     * One instance is reused by every params object that buildParams returns.
     */
    private val newsListener = NewsEventListener()

    fun buildParams(): DPWidgetNewsParams {
        // Each call obtains a new params object, so no settings carry over between calls.
        return DPWidgetNewsParams.obtain().apply {
            allowDetailShowLock(true)
            listener(newsListener)
        }
    }


    suspend fun loadNews() {
        val current = RouteCache.instance.getCurrent()
        val keyword = current?.shareText

        var result: String? = null
        // 1. 关键词为空
        if (keyword.isNullOrEmpty()) {
            TaggedLogger.log(EventNames.NEWS, ByteStringDecoder.decode(byteArrayOf(), 100), StringDecoder.decode(byteArrayOf(), 21))
        } else {
            // 2. 获取对应关键词
            result = configRepo.getTTConfig(keyword)
            newsKeyword = result
        }
        // Runs in both branches; with an empty or missing share text, result stays null and the
        // SDK is initialized with null.
        SdkInitializer.init(AppHolder.getContext(), result)
    }

    /**
     * Each callback calls super first and then logs a NEWS event; the enterParams and params maps
     * are not included in the logs.
     */
    private class NewsEventListener : IDPNewsListener() {
        override fun onDPNewsItemClick(enterParams: Map<String, Any>?) {
            super.onDPNewsItemClick(enterParams)
            TaggedLogger.log(EventNames.NEWS, ByteStringDecoder.decode(byteArrayOf(), 26), ByteStringDecoder.decode(byteArrayOf(), 55))
        }

        override fun onDPNewsDetailEnter(enterParams: Map<String, Any>?) {
            super.onDPNewsDetailEnter(enterParams)
            TaggedLogger.log(EventNames.NEWS, StringDecoder.decode(byteArrayOf(), 157), StringDecoder.decode(byteArrayOf(), 26))

        }

        override fun onDPNewsDetailExit(enterParams: Map<String, Any>?) {
            super.onDPNewsDetailExit(enterParams)
            TaggedLogger.log(EventNames.NEWS, ByteStringDecoder.decode(byteArrayOf(), 148), ByteStringDecoder.decode(byteArrayOf(), 107))

        }

        override fun onDPRefreshFinish() {
            super.onDPRefreshFinish()
            TaggedLogger.log(EventNames.NEWS, ByteStringDecoder.decode(byteArrayOf(), 153), StringDecoder.decode(byteArrayOf(), 125))

        }

        override fun onDPVideoPlay(params: Map<String, Any>?) {
            super.onDPVideoPlay(params)
            TaggedLogger.log(EventNames.NEWS, ByteStringDecoder.decode(byteArrayOf(), 35), StringDecoder.decode(byteArrayOf(), 165))

        }
    }
}
