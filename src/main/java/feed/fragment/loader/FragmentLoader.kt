/*
 * Builds streams that deliver a news-feed Fragment. createFragmentObservable returns a stream that
 * fails at once with an IllegalStateException. The nested Params.load gets a service from the
 * router and requires it to be a ToutiaoNews. It then sets that service up with the application
 * and the request's config values and builds a feed with the lifecycle owner attached. It returns
 * the feed's fragment stream, optionally mapped through getNewsFragment.
 */
package feed.fragment.loader

import android.app.Application
import androidx.fragment.app.Fragment
import base.app.core.di.holder.AppComponentHolder
import base.app.core.ui.common.BaseBindingDialogFragment
import com.tz.gg.thrid.ttnews.ToutiaoNews
import androidx.lifecycle.LifecycleOwner
import common.text.TextDecoder
import app.cache.util.ExternalCacheManager
import app.config.store.ConfigHolder
import feed.config.ad.model.AdConfig
import ad.config.model.AdConfigInfo
import ad.config.model.AdTabs
import reactive.stream.core.impl.operators.observable.ErrorObservable
import reactive.stream.core.impl.util.callable.ValueSupplier
import reactive.stream.core.observable.ContentCallback
import router.core.api.launcher.RouterHub
import support.codec.strings.impl.StringDecoder

class FragmentLoader(
    val params: AdTabs.TabItem?,
    val scheduler: LifecycleOwner,
    val transformEnabled: Boolean,
    val prefetch: Boolean,
    val retryOnFailure: Boolean = false,
    val logEnabled: Boolean = false
) {

    /**
     * Read again on every access; null when there is no session or it has no msgConfig.
     */
    val component: AdConfig? get() = ConfigHolder.session?.msgConfig

    fun createFragmentObservable(config: AdConfig?, enabled: Boolean): ContentCallback<Fragment> {
        // The message is decoded text with the prefetch flag appended; config and enabled are
        // never read.
        val error = IllegalStateException(StringDecoder.decode(byteArrayOf(), 137) + prefetch)
        return ErrorObservable<Fragment>(ValueSupplier(error))
    }

    class Params(val config: LifecycleOwner, val request: AdConfigInfo, val mapResult: Boolean) {
        fun load(): ContentCallback<Fragment> {
            BaseBindingDialogFragment.tag(StringDecoder.decode(byteArrayOf(), 59))
                .d(StringDecoder.decode(byteArrayOf(), 238) + request)
            val result = RouterHub.getRouter().build(TextDecoder.decode(byteArrayOf(), 105)).navigation()
            // Any other result, null included, ends the stream with an error before any setup call
            // runs.
            if (result !is ToutiaoNews) {
                val error = IllegalStateException(StringDecoder.decode(byteArrayOf(), 252))
                return ErrorObservable<Fragment>(ValueSupplier(error))
            }

            val application: Application = AppComponentHolder.baseAppComponent.application()
            // Null config fields are passed on as empty strings, here and in getNewsFeed.
            result.openNewsDetail(application, request.config.code.orEmpty(), request.config.appKey.orEmpty(), request.config.appId.orEmpty(), ExternalCacheManager.isMarkerPresent)
            val builder = result.getNewsFeed(request.config.listMsg.orEmpty(), request.config.slot1.orEmpty(), request.config.slot2.orEmpty(), request.config.videoBack.orEmpty(), request.config.videoBase.orEmpty(), request.config.relatedMsg.orEmpty())
            builder.attachTab(config)
            var fragment = builder.fragmentHolder
            // With mapResult, each emitted item is replaced by result.getNewsFragment(it);
            // otherwise the holder's stream is returned unchanged.
            if (mapResult) {
                fragment = fragment.map { result.getNewsFragment(it) }
            }
            return fragment
        }
    }
}
