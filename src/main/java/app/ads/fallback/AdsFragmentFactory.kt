/*
 * A FragmentFactory whose createFragment never returns a fragment. It takes the DeeplinkManager
 * lock around one decode call and then throws AdsException with code 63. register only marks the
 * config cancelable.
 */
package app.ads.fallback

import ad.config.model.RemoteConfig
import androidx.fragment.app.Fragment
import app.callback2.Listener
import app.common.text.codec.core.StringDecoder
import app.deeplink.DeeplinkManager
import app.fragment.core.FragmentConfig
import app.fragment.factory.FragmentFactory
import app.fragment.factory.PageConfig
import com.tz.gg.pipe.AdsException
import support.text.TextDecoder

class AdsFragmentFactory(pageConfig: PageConfig) : FragmentFactory {

    // No fragment can be created for this page; creation always fails
    override fun createFragment(rout: RemoteConfig.RouteRule, listener: Listener): Fragment {
        synchronized(DeeplinkManager.lock) {
            StringDecoder.decode(byteArrayOf(), 43)
        }
        // Callers of createFragment must catch AdsException, because this is the only way the
        // method exits normally.
        throw AdsException(63, TextDecoder.decode(byteArrayOf(), 145))
    }

    override fun register(config: FragmentConfig) {
        config.cancelable = true
    }
}
