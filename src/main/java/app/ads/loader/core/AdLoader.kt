/*
 * Routes ad lookups and load requests to a QueryExecutor held in the inherited value field, and is
 * reached through the lazily created singleton instance. Every loading helper builds an AdRequest
 * and funnels it through resolve. When no executor is held, resolve and matchesAny hand the
 * callback an ERROR entry at once and return null or false, and findIndex returns 0.
 */
package app.ads.loader.core

import android.view.ViewGroup
import app.ad.observer.AdRequest
import app.core.model.GenericHolder
import app.ads.loader.logging.log
import ad.view.info.AdInfo
import android.content.Context
import android.view.View
import app.ui.host.ViewGroupHost
import app.ui.render.ViewFactory
import ad.view.callback.AdCallback
import ad.view.callback.AdHost
import ad.view.info.AdEntry
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import common.util.createLazy
import androidx.lifecycle.LifecycleOwner
import platform.text.StringDecoder
import app.security.strings.TextDecoder
import app.binding.media.ResultCallback

/**
 * 对指定广告位加载和播放流程
 */
class AdLoader private constructor() : GenericHolder<QueryExecutor>(), QueryExecutor {

    /**
     * Falls back to 0 when no executor is held, which hasAd then reads as no ad.
     */
    override fun findIndex(adId: String): Int {
        log(TextDecoder.decode(byteArrayOf(), 88), TextDecoder.decode(byteArrayOf(), 9) + adId)
        return value?.findIndex(adId) ?: 0
    }

    override fun matchesAny(adId: String, loadCallback: ResultCallback<AdEntry<AdRequest>>): Boolean {
        log(StringDecoder.decode(byteArrayOf(), 187), TextDecoder.decode(byteArrayOf(), 53) + adId)
        // Reads value once into a local so the null check and the forwarded call use the same
        // executor.
        val executor = value
        if (executor == null) {
            // Without an executor, the callback receives an ERROR entry synchronously before false
            // is returned.
            loadCallback.accept(
                AdEntry<AdRequest>(
                    AdRequest(adId), AdStatus.ERROR, TextDecoder.decode(byteArrayOf(), 110)
                )
            )
            return false
        }
        return executor.matchesAny(adId, loadCallback)
    }

    override fun resolve(spec: AdRequest, adView: AdHost, callback: ResultCallback<AdEntry<AdRequest>>): AdCallback? {
        log(TextDecoder.decode(byteArrayOf(), 217), TextDecoder.decode(byteArrayOf(), 44) + spec)
        val executor = value
        if (executor == null) {
            callback.accept(
                AdEntry<AdRequest>(
                    spec, AdStatus.ERROR, TextDecoder.decode(byteArrayOf(), 169)
                )
            )
            return null
        }
        // The executor gets the callback wrapped in BaseBindingDialogFragment, while the
        // no-executor path above calls the raw callback directly.
        return executor.resolve(spec, adView, BaseBindingDialogFragment(callback))
    }

    /**
     * 指定广告位是否加载成功
     */
    fun isLoaded(adId: String) = matchesAny(adId, ResultCallback<AdEntry<AdRequest>> { })

    /**
     * Only an index above 0 counts, so an index of 0, including the no-executor fallback, means no
     * ad.
     */
    fun hasAd(adId: String) = findIndex(adId) > 0

    /**
     * 异步加载广告
     */
    fun createRequest(
        adId: String,
        host: AdHost,
        owner: LifecycleOwner? = null,
        viewFactory: ViewFactory? = null,
        sequence: Int = 320,
        priority: Int = 0,
        callback: ResultCallback<AdEntry<AdRequest>>
    ): AdCallback? {
        val spec = AdRequest(adId, owner, viewFactory)
        // Sequence and priority are set after construction, with defaults of 320 and 0.
        spec.sequence = sequence
        spec.priority = priority
        return resolve(spec, host, callback)
    }

    /**
     * 异步加载广告并把广告渲染到viewGroup中
     */
    fun requestIntoView(
        adId: String,
        viewGroup: ViewGroup,
        lifecycleOwner: LifecycleOwner,
        callback: ResultCallback<AdEntry<AdRequest>>
    ): AdCallback? {
        return resolve(AdRequest(adId, lifecycleOwner), ViewGroupHost(viewGroup), callback)
    }

    /**
     * 构建AdRequest并执行回调
     */
    fun createAndRequest(
        adId: String,
        host: AdHost,
        lifecycleOwner: LifecycleOwner,
        specCallback: ResultCallback<AdRequest>,
        callback: ResultCallback<AdEntry<AdRequest>>
    ): AdCallback? {
        val spec = AdRequest(
            adId, lifecycleOwner
        )
        // specCallback runs synchronously before resolve, so the caller can change the spec before
        // the executor sees it.
        specCallback.accept(spec)
        return resolve(spec, host, callback)
    }

    /**
     * 把广告显示到宿主中：显示时 [onShown] 拿到广告的内容，无广告时调用 [onFailed]
     */
    fun showAd(adId: String, host: AdHost, owner: LifecycleOwner, onShown: (AdInfo) -> Unit, onFailed: () -> Unit): AdCallback? {
        val shownView = object : ViewFactory {
            // onShown runs inside createView each time the view is created, and the ad's own view
            // is returned unchanged.
            override fun createView(context: Context, group: ViewGroup, adInfo: AdInfo): View {
                onShown(adInfo)
                return adInfo.view
            }
        }
        // Only ERROR status triggers onFailed, and this includes the no-executor case, while other
        // statuses are ignored.
        return resolve(AdRequest(adId, owner, shownView), host) { entry ->
            if (entry.status == AdStatus.ERROR) onFailed()
        }
    }

    companion object {
        /**
         * Built on first access, and the private constructor leaves this as the only way to obtain
         * a loader.
         */
        val instance by createLazy { AdLoader() }

        init {
            // The decoded result is discarded.
            StringDecoder.decode(byteArrayOf(), 110)
        }
    }
}
