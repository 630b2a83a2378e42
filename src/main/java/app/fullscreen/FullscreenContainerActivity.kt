/*
 * A full-screen router page that, while preparing, applies UI flags to the decor view and, on
 * Android P and later, lets the window lay out into the display cutout along the short edges.
 */
package app.fullscreen

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.util.window.WindowFlags
import router.container.page.ContainerActivity

/**
 * 全屏容器，支持异形屏（刘海屏/水滴屏等）全屏显示。
 */
@Route(path = "/open/activity/container_full")
class FullscreenContainerActivity : ContainerActivity() {

    override fun onPrepare(savedInstanceState: Bundle?) {
        val window = window
        val decorView = window.decorView
        WindowFlags.applyUiFlags(byteArrayOf(), 251, decorView, 5638)

        // 处理刘海屏/水滴屏，可全屏展示
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // Assigning the modified attributes back is what makes the window apply the new cutout
            // mode.
            window.attributes = lp
        }
    }
}
