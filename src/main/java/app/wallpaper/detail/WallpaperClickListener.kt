/*
 * On a click, records a tracking event and then routes from the hosting activity, passing two
 * runtime-decoded arguments to the navigator.
 */
package app.wallpaper.detail

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.base.util.text.codec.TextDecoder
import app.cache.util.CacheEventDispatcher.TrackingLogger
import app.startup.sdk.RouteNavigator
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment
import lib.text.StringDecoder

class WallpaperClickListener(@JvmField val fragment: WallpaperFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        TrackingLogger.log(TextDecoder.decode(byteArrayOf(), 23))
        // requireActivity throws IllegalStateException when the fragment is detached, so a click
        // at that point fails before navigation.
        val requireActivity: FragmentActivity =
            fragment.requireActivity()
        RouteNavigator.navigate(requireActivity, TextDecoder.decode(byteArrayOf(), 30), StringDecoder.decode(byteArrayOf(), 82))
    }
}
