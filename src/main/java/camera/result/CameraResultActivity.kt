/*
 * Hosts one routed Fragment as a full-screen base page. initWindow makes the status bar
 * transparent, lets content draw behind it and, on API 28+, into the display cutout. It then
 * fetches a Fragment through ARouter and places it in android.R.id.content. If the route yields
 * anything other than a Fragment, nothing is added.
 */
package camera.result

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.camera.module.ui.base.activity.BaseCameraActivity
import com.support.strings.codec.impl.StringDecoder

/**
 * 相机结果活动
 * 相机结果打底页面
 */
@Route(path = "/magic/camera/result/main")
class CameraResultActivity : BaseCameraActivity() {

    override fun initWindow() {

        window.statusBarColor = Color.TRANSPARENT

        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE

        if (Build.VERSION.SDK_INT >= 28) { //刘海屏 如果支持开启刘海区域显示
            // The window applies layout changes only when attributes is reassigned, so the params
            // are read, edited, then set back.
            var attributes = window.attributes
            attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES //允许显示到刘海区域
            window.attributes = attributes
        }

        // This assignment replaces the earlier flags rather than adding to them. The final
        // visibility is LAYOUT_FULLSCREEN plus LIGHT_STATUS_BAR, which gives dark icons over the
        // transparent bar.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR //浅色状态栏

        // 通过路由获取要显示的 Fragment
        var obj =
            ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 0x7e))
                .navigation()
        // navigation() returns a nullable Any; the check skips null and non-Fragment results and
        // smart-casts obj for replace.
        if (obj is Fragment) {
            supportFragmentManager.commit {
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                // replace removes whatever is in the content container and tags the fragment with
                // its class simple name for lookup by tag.
                replace(android.R.id.content, obj, obj::class.java.simpleName)
            }
        }

    }


}
