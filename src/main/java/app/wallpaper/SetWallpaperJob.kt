package app.wallpaper

import app.fontscale.prefs.DefaultActivityRouter
import com.vellafen.openlib.ui.wallpaper.WallPaperFragment
import kotlinx.coroutines.withContext
import oOOO0o0O.o0O0oo00.o000ooO

class SetWallpaperJob(private val fragment: WallPaperFragment) {
    suspend fun setWallpaper() {
        val isSet = withContext(o000ooO.o0O0oo00_5) {
            DefaultActivityRouter.isEnabled()
        }
        val fragment = this.fragment
        if (!isSet) DefaultActivityRouter.nullize(fragment.requireContext()) else {
            fragment.onWallpaperSet()
        }
    }
}
