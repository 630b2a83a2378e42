package app.cache.holder

import android.content.Context
import app.wallpaper.core.video.download.DownloadManager
import app.wallpaper.core.video.download.VideoCache

/** The video cache that the wallpaper player reads, where a video's file is found by its address. */
object FileQueue {
    @JvmStatic
    fun getCacheHolder(context: Context): VideoCache = DownloadManager.get(context).scenes
}
