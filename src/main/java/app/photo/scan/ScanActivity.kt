/*
 * Sets up a full-screen page with a transparent status bar and reads a path from the launching
 * intent. When that path is non-null, it builds a CameraFaceCompressor from the path and
 * FaceTypeManager's current indices, and runs it on the IO dispatcher in GlobalScope, so the work
 * is not tied to this activity's lifetime. A ProgressDialogFragment is then shown for the same
 * path and type, and its success result goes to NavigateHandler.
 */
package app.photo.scan

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Route
import common.base.ui.page.shared.ad.AdClickListener
import app.ad.display.CameraFaceCompressor
import app.ad.display.FaceTypeManager
import app.image.utils.ConfigRegistry
import app.home.dialog.NavigateHandler
import app.home.dialog.ProgressDialogFragment
import common.util.reflect.invoke.TextBuilder
import common.util.text.codec.bytes.ByteStringDecoder
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import support.strings.StringDecoder

@Route(path = "/photo/scan")
class ScanActivity : AdClickListener() {
    /**
     * Starts as an empty string, then is overwritten in initView by the intent extra, which is
     * null when that extra is absent.
     */
    @JvmField
    var scanPath: String? = ""

    override fun initView() {
        window.apply {
            statusBarColor = Color.TRANSPARENT
            // Hands the decor view and the layout flags 1280 to the encoded call
            TextBuilder.invokeMethod(byteArrayOf(), 217, decorView, 1280)
            // Cutout mode exists only from API 28 (P), so older devices skip this step.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                attributes = attributes.apply {
                    layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
        }
        window.decorView.systemUiVisibility = (
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            )

        scanPath = intent.getStringExtra(ByteStringDecoder.decode(byteArrayOf(), 82))
        ConfigRegistry.store.log(StringDecoder.decode(byteArrayOf(), 68) + scanPath)

        // Both indices are copied into locals on the calling thread before launching, so the
        // compressor uses the values current at this moment even if FaceTypeManager changes later.
        scanPath?.apply {
            ConfigRegistry.store.log(StringDecoder.decode(byteArrayOf(), 195) + this)
            val context = applicationContext
            val typeIndex = FaceTypeManager.typeIndex
            val selectedIndex = FaceTypeManager.selectedIndex
            GlobalScope.launch(Dispatchers.IO) {
                CameraFaceCompressor(
                    context, this@apply,
                    typeIndex, selectedIndex
                ).compress()
            }
        }
        val path = scanPath
        val typeString = FaceTypeManager.type.value
        ProgressDialogFragment.newInstance(path, typeString).showForResult(
            supportFragmentManager,
            StringDecoder.decode(byteArrayOf(), 142)
        ).subscribeBy(onSuccess = NavigateHandler(this))
    }
}
