package app.wallpaper.detail

import app.api.model.MediaItem

/** Which wallpapers are a VIP feature: the live (video) ones. */
object VipHelper {
    fun shouldCheckProFeature(media: MediaItem?) = media?.isLiveWallpaper == true
}
