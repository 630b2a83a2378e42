/*
 * Loads a MediaItem describing the guide video from a bundled JSON asset and keeps it in memory. A
 * stored integer flag is checked first and can suppress the result entirely. Otherwise the cached
 * item is returned, or on first use the asset is read and parsed on the IO dispatcher. A failed
 * parse leaves the cache null, so a later call reads the asset again.
 */
package app.wallpaper.guide

import android.content.Context
import app.core.base.common.component.holder.AppComponentHolder
import app.base.common.util.core.log.Logger
import app.cache.util.ExternalCacheManager
import app.text.codec.bytes.impl.ByteArrayStringDecoder
import app.image.utils.ConfigRegistry
import app.api.model.MediaItem
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import strings.decoding.StringDecoder
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader

object GuideHelper {
    /**
     * The tag is decoded and the logger built only when value is first read.
     */
    private val logger = lazy { ByteArrayStringDecoder.decode(byteArrayOf(), 122).let { Logger.tag(it) } }

    // Result of the asset parse, reused by later calls
    var cachedDetail: MediaItem? = null

    /**
     * Must be called from a coroutine; the flag check and cache lookup run on the caller's
     * dispatcher, and only the asset read and parse move to Dispatchers.IO.
     */
    suspend fun getVideoDetail(context: Context): MediaItem? {
        ExternalCacheManager
        // A non-zero stored value disables the guide
        if (MMKV.defaultMMKV().decodeInt(StringDecoder.decode(byteArrayOf(), 132), 0) != 0) return null

        ConfigRegistry.Instance.let {
            // Records whether this call will have to load the asset.
            it.getStore().log(ByteArrayStringDecoder.decode(byteArrayOf(), 130) + (cachedDetail == null).toString())
        }

        return cachedDetail ?: let {
            withContext(Dispatchers.IO) {
                val loadingLabel = StringDecoder.decode(byteArrayOf(), 54)
                val loadStartTime = System.currentTimeMillis()
                val content = StringBuilder()
                var inputStream: InputStream? = null
                var inputStreamReader: InputStreamReader? = null
                var bufferedReader: BufferedReader? = null
                try {
                    inputStream = context.assets.open(StringDecoder.decode(byteArrayOf(), 206))
                    inputStreamReader = InputStreamReader(inputStream)
                    bufferedReader = BufferedReader(inputStreamReader)
                    // Lines are joined without their line breaks, which JSON parsing does not
                    // need.
                    var str = bufferedReader.readLine()
                    while (str != null) {
                        content.append(str)
                        str = bufferedReader.readLine()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    logger.value.error(ByteArrayStringDecoder.decode(byteArrayOf(), 53))
                } finally {
                    inputStream?.close()
                    inputStreamReader?.close()
                    bufferedReader?.close()
                }

                try {
                    // On success this returns straight out of withContext, so the timing message
                    // below is logged only when parsing fails.
                    return@withContext AppComponentHolder.baseAppComponent.gson().fromJson(
                        content.toString(),
                        MediaItem::class.java
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                logger.value.error(ByteArrayStringDecoder.decode(byteArrayOf(), 229))
                // The message holds the label and the milliseconds elapsed since loading began.
                java.lang.StringBuilder().apply {
                    append('[')
                    append(loadingLabel)
                    append(ByteArrayStringDecoder.decode(byteArrayOf(), 211))
                    append(System.currentTimeMillis() - loadStartTime)
                    append(ByteArrayStringDecoder.decode(byteArrayOf(), 2))
                }.toString().let { message ->
                    Logger.tag(StringDecoder.decode(byteArrayOf(), 19)).info(message)
                }
                // Falls back to whatever is cached, which stays null unless another call has
                // stored an item in the meantime.
                return@withContext cachedDetail
            }
        }.let {
            // Runs for both a cache hit and a fresh parse, so a hit stores the same object again.
            cachedDetail = it
            return@let it
        }
    }
}
