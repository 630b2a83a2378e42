/*
 * Returns a new BatteryChargeScreenFragment on every call and never reads the route rule, the
 * listener or the page config. register gives it width 1, no button and visible, the same as the
 * other page factories in this package.
 */
package app.ui.page

import ad.config.model.RemoteConfig
import androidx.fragment.app.Fragment
import app.callback2.Listener
import app.download.dialog.BatteryChargeScreenFragment
import app.fragment.core.FragmentConfig
import app.fragment.factory.FragmentFactory
import app.fragment.factory.PageConfig

class ProxyFragmentFactory(pageConfig: PageConfig) : FragmentFactory {

    override fun createFragment(routeRule: RemoteConfig.RouteRule, listener: Listener): Fragment {

        // No arguments are attached, so the fragment starts only from its own defaults.
        return BatteryChargeScreenFragment()
    }

    override fun register(config: FragmentConfig) {
        config.width = 1
        config.showButton = false
        config.visible = true
    }
}
