/*
 * Binds a list of media items to preview holders: type 1 rows host a feed ad, and type 0 rows show
 * a video wallpaper preview. For ad rows, the ad request object is stored on the item itself, so
 * rebinding the row reattaches that ad instead of requesting another. For video rows, binding
 * checks the shared DownloadManager cache and, when no usable file is found, registers a
 * DownloadTask under the video URL. Detaching a view finds its item through the position recorded
 * during binding and cancels that URL's task.
 */
package app.ui.adapter

import android.util.Log
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import app.ads.loader.core.AdLoader
import app.ui.host.HostFactory
import app.ads.loader.feed.core.render.AdRenderConfig
import com.bumptech.glide.RequestManager
import app.di.holder.DialogThemeConstants
import com.bumptech.glide.Glide
import app.ui.holder.InflatedItemHolder
import app.api.model.MediaItem
import app.wallpaper.core.video.download.DownloadManager
import app.wallpaper.core.video.download.DownloadTask
import com.android.dctsrjo.zuctsbanana.R
import com.mc.cpyr.module_player.component.WallpaperPlayerView
import com.mc.cpyr.module_wallpaper.adapter.PreviewHolder
import androidx.lifecycle.LifecycleOwner
import common.text.StringDecoder
import java.io.File

class WallpaperPreviewAdapter(val host: LifecycleOwner) :
    BaseMultiItemQuickAdapter<MediaItem, PreviewHolder>() {
    /**
     * The view types 0 and 1 match the branches in convert, so item.type chooses both the layout
     * and the binding logic.
     */
    init {
        addItemType(0, R.layout.c4h)
        addItemType(1, R.layout.no1)
    }

    override fun convert(holder: PreviewHolder, item: MediaItem) {
        when (item.type) {
            1 -> {
                val adHost = HostFactory.create(holder.getView<ViewGroup>(R.id.n_5))
                val ad = item.category
                // A stored request is reattached to the new host; only the first bind of an item
                // creates a request, and that request is kept in item.category for later binds.
                if (ad != null) {
                    ad.onAdAttached(adHost, holderFactory.value)
                } else {
                    item.category = AdLoader.instance.createRequest(
                        adId = StringDecoder.decode(byteArrayOf(), 117),
                        host = adHost,
                        owner = host,
                        viewFactory = holderFactory.value,
                        callback = ItemLogConsumer
                    )
                }
            }
            0 -> {
                val downloadManager = DownloadManager.get(context)
                val url = item.videoUrl
                val position = holder.adapterPosition
                val cacheFile = downloadManager.scenes.getCacheFile(url)
                // The preview counts as complete when the cache file holds at least 1024 bytes, or
                // when there is no cache file and the partial file has reached 1 MiB; for example,
                // a 500 KB partial file still queues a download.
                var isCompletePreview = false
                if (cacheFile.exists()) {
                    // A cached file under 1 KB is treated as broken and removed
                    if (cacheFile.length() < 1024L) {
                        cacheFile.delete()
                    } else {
                        isCompletePreview = true
                    }
                } else {
                    val cache = downloadManager.scenes
                    // The partial file sits in the cache root, named by the cache's generator for
                    // this URL with a ".download" suffix.
                    val tempFile = File(cache.config.cacheRoot, cache.config.fileNameGenerator.generate(url) + ".download")
                    if (tempFile.exists() && tempFile.length() >= 1024L * 1024) {
                        isCompletePreview = true
                    }
                }
                if (!isCompletePreview) {
                    val task = DownloadTask()
                    task.url = url
                    task.position = position
                    task.scenes = downloadManager.scenes
                    Log.i(
                        app.text.codec.core.impl.StringDecoder.decode(byteArrayOf(), 168),
                        app.text.codec.core.impl.StringDecoder.decode(byteArrayOf(), 223) + position
                    )
                    // Registering the task by URL lets onViewDetachedFromWindow find and cancel
                    // it, and binding the same URL again replaces the earlier entry.
                    downloadManager.tasks[url] = task
                    if (downloadManager.started) {
                        val executor = downloadManager.executor
                        // The submitted flag keeps one task from being handed to the executor
                        // twice; when the manager is not started, the task is only registered.
                        if (!task.submitted) {
                            task.submitted = true
                            executor.submit(task)
                        }
                    }
                }
                // The thumbnail is sized to the screen dimensions, and the holder's position is
                // recorded only when the player view exists.
                val videoPlayer = holder.getViewOrNull<WallpaperPlayerView>(R.id.c3d)
                if (videoPlayer != null) {
                    val ivThumb: ImageView = videoPlayer.findViewById(R.id.ms1)!!
                    (Glide.with(ivThumb) as RequestManager)
                        .load(item.imgUrl)
                        .override(DialogThemeConstants.screenWidth(), DialogThemeConstants.screenHeight())
                        .into(ivThumb)
                    holder.setCurrentPosition(holder.adapterPosition)
                }
            }
        }
    }

    /** How many pictures were last put before those shown. */
    var prepended = 0

    fun setCount(count: Int) {
        prepended = count
    }

    private val holderFactory = lazy<AdRenderConfig> { InflatedItemHolder() }

    /**
     * Looks up the bound item through the position saved by setCurrentPosition. For a video row it
     * cancels that URL's task and removes it from the map; when no task is registered, nothing
     * happens.
     */
    override fun onViewDetachedFromWindow(holder: PreviewHolder) {
        super.onViewDetachedFromWindow(holder)
        val currentItem = getItem(holder.currentPosition)
        if (currentItem.type == 0) {
            val downloadManager = DownloadManager.get(context)
            val url = currentItem.videoUrl

            val downloadTask = downloadManager.tasks[url]
            if (downloadTask != null) {
                downloadTask.cancel()
                downloadManager.tasks.remove(url)
            }
        }
    }
}
