/*
 * Compresses one image with Luban into an app storage directory, then decodes the output, shrinks
 * it to at most 2000 px per side, rotates it and may mirror it, and publishes it as a FaceSample
 * through viewModel.compressResult. Control runs from compress() into Luban's listener: onStart
 * clears the result, onSuccess builds and posts the sample, and onError posts null. Every write to
 * compressResult is launched on the main dispatcher.
 */
package app.background.compress

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Environment

import com.mc.cpyr.lib_camera.FaceType

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import support.text.StringDecoder

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

import app.core.base.common.component.holder.AppComponentHolder.baseAppComponent
import app.base.lib.common.core.state.result.DataWrapper
import app.face.model.FaceSample
import app.image.utils.ConfigRegistry
import app.image.utils.ImageUtils
import app.util.string.codec.StringBuilderDecoder
import app.util.text.codec.cipher.StringCipher

/**
 * rotation is in degrees and is applied negated; isFront equal to 0 turns on horizontal mirroring.
 */
class CompressBgCoroutine constructor(
    private val viewModel: GalleryState,
    private val context: Context,
    private val imagePath: String,
    private val rotation: Int,
    private val isFront: Int
) {

    fun compress()
    {
        Luban.with(context).load(imagePath).apply {
            // When a decoded string equals the external storage state, or external storage is not
            // removable, output goes to the app's external files directory plus a decoded suffix;
            // otherwise it goes to the internal filesDir plus a decoded suffix.
            val targetDir =
                    if (StringCipher.decode(byteArrayOf(), 172) == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable()) baseAppComponent.context.getExternalFilesDir("")?.absolutePath + StringCipher.decode(byteArrayOf(), 83)
                    else StringBuilderDecoder.appendDecoded(byteArrayOf(), 106, StringBuilder().append(baseAppComponent.context.filesDir.absolutePath))
            // the output directory has to exist before compressing
            val dir = File(targetDir)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            setTargetDir(targetDir)
            // Luban leaves inputs under 100 KB uncompressed.
            ignoreBy(100)
            setCompressListener(object : OnCompressListener {
                override fun onSuccess(file: File?)
                {
                    ConfigRegistry.Instance.getStore().log("${StringCipher.decode(byteArrayOf(), 77)}${file?.path}${StringCipher.decode(byteArrayOf(), 205)}${file?.length()}")
                    val rotate = rotation
                    val mirror = isFront
                    // Without an existing output file the sample bitmap is null, and the
                    // FaceSample is still built and posted.
                    val sampleBmp = if (file != null && file.exists()) {
                        // Rotation is applied first, then the horizontal flip, so the flip acts on
                        // the already rotated axes.
                        val matrix = Matrix().apply {
                            postRotate(-rotate.toFloat())
                            if (mirror==0) { postScale(-1f, 1f) }
                        }
                        val decodeFile = BitmapFactory.decodeFile(file.path)
                        var width = decodeFile.width
                        var height = decodeFile.height
                        // shrink the size until neither side exceeds 2000 px
                        while (height > 2000 || width > 2000) {
                            width = (width * 0.8f).toInt()
                            height = (height * 0.8f).toInt()
                        }
                        // The matrix is applied to the whole scaled bitmap, so a 90 degree
                        // rotation swaps the final width and height.
                        Bitmap.createBitmap(Bitmap.createScaledBitmap(decodeFile, width, height, true), 0, 0, width, height, matrix, true);
                    } else {
                        null
                    }
                    ConfigRegistry.Instance.getStore().log("${StringDecoder.decode(byteArrayOf(), 54)}${sampleBmp?.width}${StringCipher.decode(byteArrayOf(), 218)}${sampleBmp?.height}")
                    val tem = ImageUtils.bitmapToString(sampleBmp)
                    // The sample is always tagged FaceType.BACK_CHILDHOOD, whatever the camera or
                    // rotation.
                    val face = FaceSample(
                        file?.path, sampleBmp, tem
                        , FaceType.BACK_CHILDHOOD)

                    GlobalScope.launch(Dispatchers.Main) {
                        viewModel.compressResult.value = DataWrapper(face)
                    }
                }

                override fun onError(e: Throwable?)
                {
                    // A failure clears the result to null, the same value onStart writes, so
                    // observers cannot tell a failure from a compression still running.
                    GlobalScope.launch(Dispatchers.Main) {
                        viewModel.compressResult.value = null
                        ConfigRegistry.Instance.getStore().log("${StringDecoder.decode(byteArrayOf(), 136)}${e?.message}")
                    }
                }

                override fun onStart()
                {
                    GlobalScope.launch(Dispatchers.Main) {
                        viewModel.compressResult.value = null
                        ConfigRegistry.Instance.getStore().log(StringDecoder.decode(byteArrayOf(), 0))
                    }
                }
            })
        }.launch()
    }
}
