/*
 * Compresses one captured face image with Luban, then rotates and optionally mirrors the output,
 * encodes it to Base64 and publishes it as a FaceSample through FaceTypeManager.listeners.
 * compress() sets up the builder with the source path, a target directory it creates if needed,
 * and a listener, then starts the job. Each callback posts to listeners on the main dispatcher:
 * null at start and on error, a Resource.Success on success.
 */
package app.ad.display

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Environment
import app.face.model.FaceSample
import app.ad.display.utils.CameraLog
import app.image.utils.ImageUtils
import app.base.lib.common.core.data.Resource
import app.base.lib.common.core.di.baseAppComponent
import app.strings.append.core.DecodedAppender
import app.strings.cipher.core.impl.StringCipher
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import support.text.StringDecoder
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * rotation is in degrees and gets undone by rotating the opposite way; facing equal to 0 also
 * mirrors the image horizontally.
 */
class CameraFaceCompressor(
    private val appContext: Context,
    private val imagePath: String,
    private val rotation: Int,
    private val facing: Int
) {
    // 通过 Luban 压缩图片
    fun compress() {
        val builder = Luban.with(appContext).apply {
            load(imagePath)
            // The storage-state check picks either the external files dir or the internal files
            // dir as the base, and mkdirs creates the path before Luban writes there.
            setTargetDir(
                if (
                    StringDecoder.decode(byteArrayOf(), 157) == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable()
                ) {
                    baseAppComponent.context.getExternalFilesDir("")?.absolutePath + StringDecoder.decode(byteArrayOf(), 55)
                } else {
                    DecodedAppender.appendDecoded(
                        byteArrayOf(),
                        134,
                        StringBuilder().append(baseAppComponent.context.filesDir.absolutePath)
                    )
                }.also {
                    val file = File(it)
                    if (!file.exists()) file.mkdirs()
                }
            )
            // Luban leaves images under 100 KB uncompressed.
            ignoreBy(100)

            setCompressListener(object : OnCompressListener {
                override fun onStart() {
                    GlobalScope.launch(Dispatchers.Main) {
                        FaceTypeManager.listeners.setValue(null)
                        CameraLog.internalLogService.log(StringCipher.decode(byteArrayOf(), 55))
                    }
                }

                override fun onSuccess(file: File?) {
                    CameraLog.internalLogService.log(
                        StringCipher.decode(byteArrayOf(), 31) + file?.path + StringCipher.decode(byteArrayOf(), 5) + file?.length()
                    )
                    // With no file or a missing file, bitmap is null and is still passed on to
                    // bitmapToBase64 and FaceSample.
                    val bitmap = if (file != null && file.exists()) {
                        val matrix = Matrix()
                        // postScale appends after the rotation, so a rotation of 90 first turns
                        // the image by -90 degrees and then flips it.
                        matrix.postRotate(-rotation.toFloat())
                        if (0 == facing) {
                            // 水平镜像
                            matrix.postScale(-1f, 1f)
                        }
                        val bitmap = BitmapFactory.decodeFile(file.path)
                        Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                    } else null
                    val base64 = ImageUtils.bitmapToBase64(bitmap)
                    // The type comes from FaceTypeManager when compression finishes, not when
                    // compress() was called.
                    val sample = FaceSample(file?.path, bitmap, base64, FaceTypeManager.type)
                    GlobalScope.launch(Dispatchers.Main) {
                        FaceTypeManager.listeners.setValue(Resource.Success(sample))
                    }
                }

                override fun onError(e: Throwable?) {
                    GlobalScope.launch(Dispatchers.Main) {
                        FaceTypeManager.listeners.setValue(null)
                        CameraLog.internalLogService.log(StringDecoder.decode(byteArrayOf(), 102) + e?.message)
                    }
                }
            })
        }
        builder.launch()
    }
}
