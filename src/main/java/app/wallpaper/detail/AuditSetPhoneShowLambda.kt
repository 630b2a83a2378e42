/*
 * Suspend callback that ignores its scope and has WallpaperDetailFragment request wallpaper
 * permission for the fragment held by fragmentHolder.
 */
package app.wallpaper.detail

import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment
import kotlinx.coroutines.CoroutineScope

class AuditSetPhoneShowLambda(private val fragmentHolder: DetailVisibilityLambda) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        WallpaperDetailFragment.requestWallpaperPermission(fragmentHolder.fragment)
    }
}
