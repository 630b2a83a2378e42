/*
 * Runs the router's enabled check on the default dispatcher, then resumes on the caller's
 * dispatcher to either call nullize with the fragment's context or tell the fragment the wallpaper
 * is set.
 */
package app.wallpaper

import kotlinx.coroutines.Dispatchers
import app.fontscale.prefs.DefaultActivityRouter
import com.vellafen.openlib.ui.wallpaper.WallPaperFragment
import kotlinx.coroutines.withContext

class SetWallpaperJob(private val fragment: WallPaperFragment) {
    suspend fun setWallpaper() {
        val isSet = withContext(Dispatchers.Default) {
            DefaultActivityRouter.isEnabled()
        }
        val fragment = this.fragment
        // requireContext throws if the fragment has detached while the check ran.
        if (!isSet) DefaultActivityRouter.nullize(fragment.requireContext()) else {
            fragment.onWallpaperSet()
        }
    }
}
