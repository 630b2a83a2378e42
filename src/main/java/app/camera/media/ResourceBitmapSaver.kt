/*
 * Writes bundled drawable resources out as PNG files and publishes the resulting file paths as a
 * LiveData list of UrlItem entries.
 */
package app.camera.media

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import app.common.base.BaseImageSaver
import com.android.dctsrjo.zuctsbanana.R
import app.common.log.Logger
import app.home.pager.UrlItem
import app.util.strings.StringDecoder
import java.io.File
import java.io.FileOutputStream
import androidx.lifecycle.MutableLiveData
import support.strings.ByteStringDecoder

class ResourceBitmapSaver : BaseImageSaver() {
  val images = MutableLiveData<List<UrlItem>>()

  fun saveBitmap(file: File, resourceId: Int) {
    // Existing files are left untouched, so repeated calls write each sample only once.
    if (file.exists()) return
    Logger.LogFactory(ByteStringDecoder.decode(byteArrayOf(), 149) + file.path)
    val resource = context.resources.getDrawable(resourceId)
        ?: throw  NullPointerException(StringDecoder.decode(byteArrayOf(), 56))
    // The resource must be a BitmapDrawable, since any other drawable type makes this cast throw.
    val bitmap = (resource as BitmapDrawable).bitmap
    val oput = FileOutputStream(file)
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, oput)
    oput.close()
  }

  /** Copies the bundled sample photos into [path] and lists them. */
  fun saveLocalAssets(path: String) {
    val samples = context.resources.obtainTypedArray(R.array.sample_photos)
    // Index n maps to sample_n.png under path, so index 2 gives sample_2.png.
    val list = (0 until samples.length()).map { index ->
      val file = File(path, "sample_$index.png")
      saveBitmap(file, samples.getResourceId(index, 0))
      UrlItem(file.path)
    }
    samples.recycle()
    // Setting value directly requires the main thread.
    images.value = list
  }
}
