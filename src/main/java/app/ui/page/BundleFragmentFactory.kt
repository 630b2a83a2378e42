/*
 * Creates a WallpaperTabState fragment whose argument bundle holds one boolean set to false. The
 * route rule, the listener and the page config are never read. register sets width 1, hides the
 * button and marks the page visible.
 */
package app.ui.page

import ad.config.model.RemoteConfig
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.callback2.Listener
import app.common.text.codec.core.StringDecoder
import app.download.dialog.WallpaperTabState
import app.fragment.core.FragmentConfig
import app.fragment.factory.FragmentFactory
import app.fragment.factory.PageConfig

class BundleFragmentFactory(pageConfig: PageConfig) : FragmentFactory {

    override fun createFragment(routeRule: RemoteConfig.RouteRule, listener: Listener): Fragment {
        val body: Fragment = WallpaperTabState()
        val bundle = Bundle()
        bundle.putBoolean(StringDecoder.decode(byteArrayOf(), 136), false)
        // Arguments should be attached before the fragment is added to a manager, so they are set
        // here, before the fragment is returned.
        body.arguments = bundle
        return body
    }

    override fun register(config: FragmentConfig) {
        config.width = 1
        config.showButton = false
        config.visible = true
    }
}
