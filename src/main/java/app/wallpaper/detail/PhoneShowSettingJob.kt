/*
 * After a three-second suspension, logs an event and shows an ad dialog in the fragment's child
 * fragment manager, with the phone-show setting applied through the dialog's listener.
 */
package app.wallpaper.detail

import ad.dialog.launcher.AdDialogLauncher
import app.wallpaper.core.common.CallbackWrapper
import app.wallpaper.core.common.util.ToutiaoMonitor
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment
import kotlinx.coroutines.delay
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2

class PhoneShowSettingJob(private val fragment: WallpaperDetailFragment) {
    suspend fun run() {
        delay(3000L)
        ToutiaoMonitor.getInstance().log(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 158))
        val adKey: String = o0O0oOoO_2.ooOoO0o(byteArrayOf(), 182)
        val childFragmentManager = fragment.childFragmentManager
        // Wrapping the call in a lambda means the setting is applied when the listener invokes it,
        // not when this line runs.
        val action = { WallpaperDetailFragment.applyPhoneShowSetting(fragment) }
        // The third parameter keeps its default value
        AdDialogLauncher.show(adKey, childFragmentManager, listener = CallbackWrapper(action))
    }
}
