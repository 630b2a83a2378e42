package app.wallpaper.core.video.download

import android.content.Context
import java.io.File
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Loads the start of each wallpaper video ahead of its preview, into the video cache ([scenes]), one at a time. */
class DownloadManager private constructor(context: Context) {
    val scenes = VideoCache(VideoCache.Config(File(context.cacheDir, "video-cache"), VideoCache.FileNameGenerator))

    /** The loads by video address. */
    val tasks: MutableMap<String?, DownloadTask> = Collections.synchronizedMap(HashMap())

    var started = true

    val executor: ExecutorService = Executors.newSingleThreadExecutor()

    companion object {
        private var instance: DownloadManager? = null

        @JvmStatic
        @Synchronized
        fun get(context: Context): DownloadManager =
            instance ?: DownloadManager(context.applicationContext).also { instance = it }
    }
}
