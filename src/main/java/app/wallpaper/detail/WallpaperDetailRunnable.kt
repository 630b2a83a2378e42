/*
 * Runnable that, when run, applies state 0 to its detail fragment through the static applyState
 * helper.
 */
package app.wallpaper.detail

import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment

class WallpaperDetailRunnable(@JvmField val fragment: WallpaperDetailFragment) : Runnable {
    override fun run() {
        WallpaperDetailFragment.applyState(fragment, 0)
    }
}
