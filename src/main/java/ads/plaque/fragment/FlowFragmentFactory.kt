/*
 * Checks whether an ad has been loaded for a route and reports that check before it returns a
 * fragment or fails. createFragment resolves the route alias, asks the ad loader for loaded
 * content, and dispatches a cache event with the flow key, load marker, route, placement and
 * provider. If content is loaded, it returns a PlaqueAdFragment whose observer logs events under
 * the page name and passes closing on to the listener. If not, it fires the listener and throws an
 * AdsException.
 */
package ads.plaque.fragment

import androidx.fragment.app.Fragment
import ad.config.model.RemoteConfig
import app.ads.loader.core.AdLoader
import app.ads.loader.core.QueryBuilder
import app.ad.observer.AdStatusObserver
import app.callback2.Listener
import app.cache.util.CacheEventDispatcher
import app.fragment.core.FragmentConfig
import app.fragment.factory.FragmentFactory
import app.fragment.factory.PageConfig
import app.scan.EventReporter
import app.screen.KeyAliases
import app.strings.build.TextBuilders
import app.strings.decode.TextDecoder
import java.util.HashMap
import base.strings.StringDecoder
import com.tz.gg.pipe.AdsException

class FlowFragmentFactory(val pageConfig: PageConfig) : FragmentFactory {

    /**
     * Built on the first createFragment call and reused by every later call on this factory
     * instance.
     */
    val flowPathLazy = lazy { pageConfig.toFlowPath() }

    override fun createFragment(rule: RemoteConfig.RouteRule, listener: Listener): Fragment {
        // The resolved name is used for the loader check, the index lookup, the event and the
        // fragment alike.
        val routeName = KeyAliases.resolve(rule.routeName)
        val hasLoadedAd = AdLoader.instance.isLoaded(routeName)

        val flowPath = flowPathLazy.value

        val flowKey = with(flowPath.flowKey) {
            this
        }
        // If the index has no entry for the route, or the entry's type is null, a decoded constant
        // is used instead.
        val adPlacement = ((QueryBuilder.getInstance().findIndex(routeName))?.type) ?: TextDecoder.decode(byteArrayOf(), 127)
        val adSource = if (hasLoadedAd) TextDecoder.decode(byteArrayOf(76, 107, 115, 52, 10), 87)
        else TextDecoder.decode(byteArrayOf(80, 70, 77, 61, 10), 82)
        val adProvider = TextDecoder.decode(byteArrayOf(), 103)
        val params = HashMap<String, String>()
        params.put(TextDecoder.decode(byteArrayOf(), 39), flowKey)
        params.put(StringDecoder.decode(byteArrayOf(), 84), adSource)
        params.put(StringDecoder.decode(byteArrayOf(), 67), routeName)
        params.put(StringDecoder.decode(byteArrayOf(), 14), adPlacement)
        params.put(StringDecoder.decode(byteArrayOf(), 120), adProvider)
        // The event is sent before the branch below, so both the show path and the failure path
        // report it.
        CacheEventDispatcher.dispatchEvent(StringDecoder.decode(byteArrayOf(), 46), params)
        params.clear()

        if (hasLoadedAd) {
            val flowPathValue = flowPathLazy.value
            val fragment = PlaqueAdFragment.newInstance(
                routeName,
                object : AdStatusObserver() {
                    override fun onLoaded() {
                        EventReporter.logEvent(
                            pageConfig.name,
                            mapOf(TextDecoder.decode(byteArrayOf(), 207) to TextDecoder.decode(byteArrayOf(), 163))
                        )
                    }

                    override fun onFiled() {
                        EventReporter.logEvent(
                            pageConfig.name,
                            mapOf(StringDecoder.decode(byteArrayOf(), 187) to StringDecoder.decode(byteArrayOf(), 162))
                        )
                    }

                    // Only closing ends the flow; the loaded, failed and shown callbacks just log.
                    override fun onClosed() {
                        listener.onEvent()
                    }

                    override fun onShown() {
                        EventReporter.logEvent(
                            pageConfig.name,
                            mapOf(StringDecoder.decode(byteArrayOf(), 33) to TextDecoder.decode(byteArrayOf(), 95))
                        )
                    }

                }
            ).apply {
                this.flowPath = flowPathValue
            }
            return fragment
        } else {
            AdLoader.instance.isLoaded(routeName)
            // The listener is notified before the throw, so the caller's flow moves on even though
            // no fragment is returned.
            listener.onEvent()
            val builder = TextBuilders.create(routeName)
            val message = TextBuilders.appendDecoded(byteArrayOf(), 120, builder)
            // Callers of createFragment must handle this exception when no ad is loaded.
            throw AdsException(211, message)
        }
    }

    override fun register(config: FragmentConfig) {
        config.width = 1
        config.cancelable = true
        config.showButton = false
    }
}
