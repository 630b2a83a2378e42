/*
 * Runs DownloadTask against a local HTTP server and then inspects the VideoCache on disk. A 206
 * answer of 2048 bytes must become the cached file byte for byte. A 404 answer must leave no cache
 * file and no non-empty .download file.
 */
package app.wallpaper.core.video.download

import app.wallpaper.startServer
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class DownloadTaskTest {
    /** Loads the video that a local server answers with [status] and [body]; gives the cache. */
    private fun load(status: Int, body: ByteArray): Pair<VideoCache, String> {
        val server = startServer(status, body)
        try {
            // Each run gets a new temporary directory, so files from one test cannot satisfy
            // another.
            val cache = VideoCache(VideoCache.Config(Files.createTempDirectory("video").toFile(), VideoCache.FileNameGenerator))
            val url = "http://localhost:${server.address.port}/a.mp4"
            // run is called directly on the test thread, so the download has finished when it
            // returns.
            DownloadTask().apply { this.url = url; scenes = cache }.run()
            return cache to url
        } finally {
            // stop(0) closes the server at once, even when the task throws.
            server.stop(0)
        }
    }

    @Test
    fun aVideoThatEndsWithinTheFirstMegabyteBecomesTheCachedVideo() {
        // The values 0 to 2047 wrap through every byte value, so a missing or shifted byte breaks
        // the comparison.
        val video = ByteArray(2048) { it.toByte() }
        val (cache, url) = load(206, video)
        assertArrayEquals(video, cache.getCacheFile(url).readBytes())
    }

    @Test
    fun anErrorAnswerIsNeitherCachedNorKeptAsPartOfTheVideo() {
        val (cache, url) = load(404, ByteArray(2048) { 'x'.code.toByte() })
        assertFalse(cache.getCacheFile(url).exists())
        // The partial file's name is the generator's name plus .download. File.length returns 0
        // for a file that does not exist, so this assertion passes whether the file is absent or
        // empty.
        assertFalse(File(cache.config.cacheRoot, cache.config.fileNameGenerator.generate(url) + ".download").length() > 0)
    }
}
