/*
 * Click handler that logs a tracking event. When the fragment is attached to an Activity, it looks
 * up an H5 player service by a decoded key and checks support against the fragment's context.
 */
package app.wallpaper.detail

import android.app.Activity
import android.view.View
import app.core.base.service.ServiceLocator
import app.cache.util.CacheEventDispatcher.TrackingLogger
import app.base.util.text.codec.TextDecoder
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment
import com.tz.gg.pipe.h5.H5Play
import kotlin.jvm.internal.Lambda
import lib.text.StringDecoder

class WallpaperFragmentClickLambda(@JvmField val fragment: WallpaperFragment) :
    Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(view: View) {
        TrackingLogger.log(StringDecoder.decode(byteArrayOf(), 214))
        // getActivity is null while detached, so this check also skips that case, and
        // requireContext below cannot throw.
        if (fragment.getActivity() is Activity) {
            // The H5 player is looked up at runtime and may be absent
            val play = ServiceLocator.find(TextDecoder.decode(byteArrayOf(), 236)) as H5Play?
            if (play != null) {
                // The support check's result is not used here.
                play.isSupported(fragment.requireContext())
            }
        }
    }
}
