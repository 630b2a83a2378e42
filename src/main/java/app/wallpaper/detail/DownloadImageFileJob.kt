/*
 * Downloads the current wallpaper's image synchronously and posts the decoded bitmap to the
 * fragment's view model, logging before and after the decode.
 */
package app.wallpaper.detail

import android.graphics.BitmapFactory
import app.common.util.text.codec.StringDecoder
import app.wallpaper.core.common.util.HttpClientProvider
import app.image.utils.ConfigRegistry as ToutiaoMonitor
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2
import okhttp3.Request

class DownloadImageFileJob(private val fragment: WallpaperDetailFragment) {
    fun run() {
        // Throws when no wallpaper is selected or it has no image URL.
        val url = fragment.viewModel.currentWallpaper?.imgUrl!!
        val request = Request.Builder().url(url).build()
        // execute() blocks the calling thread, and use closes the response even when decoding
        // throws.
        val bitmap = HttpClientProvider.getClient().newCall(request).execute().use { response ->
            ToutiaoMonitor.getInstance().log(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 178))
            val decoded = BitmapFactory.decodeStream(response.body?.byteStream())
            ToutiaoMonitor.getInstance().log(StringDecoder.decode(byteArrayOf(), 224))
            decoded
        }
        // postValue can be called from a background thread, and checkNotNull throws here if the
        // image could not be decoded, so null is never posted.
        fragment.viewModel.wallpaperBitmap.postValue(checkNotNull(bitmap))
    }
}
