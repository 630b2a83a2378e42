package app.wallpaper.core.video.download

import java.io.File
import okio.ByteString.Companion.encodeUtf8

/** The cache of wallpaper videos: a whole video is [getCacheFile]; one still loading has ".download" after its name. */
class VideoCache(val config: Config) {
    fun getCacheFile(url: String?): File = File(config.cacheRoot, config.fileNameGenerator.generate(url))

    class Config(val cacheRoot: File, val fileNameGenerator: FileNameGenerator)

    /** Names a video's file by the MD5 of its address. */
    object FileNameGenerator {
        fun generate(url: String?): String = url.orEmpty().encodeUtf8().md5().hex()
    }
}
