/*
 * Responds to the action panel by logging, then, in a coroutine bound to the fragment's lifecycle,
 * waiting half a second, reporting an event and having the detail view model show a loading dialog
 * through the child fragment manager.
 */
package app.wallpaper.detail

import androidx.lifecycle.lifecycleScope
import app.ads.dialog.LoadingDialogFragment
import app.codec.BytesDecoder
import app.cache.util.CacheEventDispatcher
import app.image.utils.ConfigRegistry
import app.fenriza.result.EventReporter
import app.text.StringDecoder
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sdk.widget.ActionPanel

class UseButtonRunnable(@JvmField val fragment: WallpaperDetailFragment) : ActionPanel.Listener {

    override fun onAction() {
        ConfigRegistry.instance.log(StringDecoder.decode(byteArrayOf(), 239))
        CacheEventDispatcher.log(BytesDecoder.decode(byteArrayOf(), 128))

        // lifecycleScope cancels this coroutine when the fragment's lifecycle is destroyed, so the
        // delayed dialog is not shown after that.
        fragment.lifecycleScope.launch {
            // delay suspends without blocking the main thread; 500 ms pass before the event is
            // tracked.
            delay(500)

            EventReporter.instance.trackEventC()

            val vm = fragment.getDetailViewModel()
            // IntChangeLambda goes in as the last argument and ignores any Int it is given.
            vm.show(
                dialog = LoadingDialogFragment.newInstance(110),
                fm = fragment.childFragmentManager,
                token = StringDecoder.decode(byteArrayOf(), 29),
                IntChangeLambda
            )
        }
    }
}
