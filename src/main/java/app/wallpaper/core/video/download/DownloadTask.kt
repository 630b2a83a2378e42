/*
 * Preloads at most the first 1 MiB of a video into its .download file, resuming at the part's
 * current length through a Range header. Writing stops at the limit, at the end of the stream or
 * on cancel, and only a stream that ends without a cancel renames the part to the full cache file.
 * run does nothing until url and scenes are set.
 */
package app.wallpaper.core.video.download

import app.wallpaper.core.common.util.HttpClientProvider
import java.io.File
import java.io.FileOutputStream
import okhttp3.Request

/**
 * Loads the first megabyte of a video (or the rest of it up to there) into its ".download" file; a video that ends
 * within it becomes the whole cached video. [cancel] stops it.
 */
class DownloadTask : Runnable {
    var url: String? = null
    var position = 0
    var scenes: VideoCache? = null
    var submitted = false

    /**
     * Volatile so that the copy loop sees a cancel made on another thread.
     */
    @Volatile
    private var cancelled = false

    fun cancel() {
        cancelled = true
    }

    override fun run() {
        val url = url ?: return
        val cache = scenes ?: return
        val part = File(cache.config.cacheRoot, cache.config.fileNameGenerator.generate(url) + ".download")
        part.parentFile?.mkdirs()
        if (part.length() >= PRELOAD_BYTES) return
        val request = Request.Builder().url(url).header("Range", "bytes=${part.length()}-").build()
        HttpClientProvider.getClient().newCall(request).execute().use { response ->
            if (!response.isSuccessful) return
            val body = response.body ?: return
            var ended = true
            FileOutputStream(part, true).use { out ->
                val input = body.byteStream()
                val buffer = ByteArray(8192)
                while (!cancelled) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    out.write(buffer, 0, read)
                    // The size is checked after each write, so the part can pass 1 MiB by less
                    // than one 8192-byte buffer.
                    if (part.length() >= PRELOAD_BYTES) {
                        ended = false
                        break
                    }
                }
            }
            if (ended && !cancelled) part.renameTo(cache.getCacheFile(url))
        }
    }

    private companion object {
        const val PRELOAD_BYTES = 1024L * 1024
    }
}
