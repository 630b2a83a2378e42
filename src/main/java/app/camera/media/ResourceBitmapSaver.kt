package app.camera.media

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import app.common.base.BaseImageSaver
import app.common.log.Logger
import app.home.pager.UrlItem
import app.util.strings.StringDecoder
import java.io.File
import java.io.FileOutputStream
import oOoOo0oo.oo0OOoOO.o0o0O0
import support.strings.ByteStringDecoder

class ResourceBitmapSaver : BaseImageSaver() {
  val images = o0o0O0<List<UrlItem>>()

  fun saveBitmap(file: File, resourceId: Int) {
    if (file.exists()) return
    Logger.LogFactory(ByteStringDecoder.decode(byteArrayOf(), 149) + file.path)
    val resource = context.resources.getDrawable(resourceId)
        ?: throw  NullPointerException(StringDecoder.decode(byteArrayOf(), 56))
    val bitmap = (resource as BitmapDrawable).bitmap
    val oput = FileOutputStream(file)
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, oput)
    oput.close()
  }
}
