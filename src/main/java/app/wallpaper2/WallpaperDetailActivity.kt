/*
 * Shows a wallpaper detail screen, reached through the ARouter route on the class. setupWindow
 * clears the status bar color, applies view flags, lets content extend into the display cutout on
 * Android P and later, records an analytics event, and then places a routed fragment over the
 * content area. onPreCreate turns on GlobalState before the window is set up.
 */
package app.wallpaper2

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.stats.event.Analytics
import com.feature.base.state.global.holder.GlobalState
import com.framework.core.base.ui.activity.BaseActivity
import com.runtime.invoke.helper.CallHelper
import runtime.strings.StringDecoder

@Route(path = "/wallpaper/detail/main")
class WallpaperDetailActivity : BaseActivity() {

    override fun onPreCreate(savedInstanceState: Bundle?) {
        GlobalState.getInstance().setEnabled(true)
    }

    override fun setupWindow() {
        val window = window
        window.statusBarColor = 0
        val dv: View = window.decorView
        // applies system UI visibility flags through an indirect call
        CallHelper.invokeOnView(byteArrayOf(), 217, dv, 1280)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp: WindowManager.LayoutParams = window.attributes
            // SHORT_EDGES lets the window draw into the cutout area on the short edges of the
            // screen, and the attribute copy must be assigned back for it to take effect.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        val decorWindow = this.window
        val decorView = decorWindow.decorView
        CallHelper.invokeOnView(byteArrayOf(), 220, decorView, 9216)
        Analytics.tracker.track(StringDecoder.decode(byteArrayOf(), 217))
        // opens the detail page fragment
        val fragment = ARouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 155)).navigation() as? Fragment
        // If the route returns nothing or something other than a Fragment, no fragment is added
        // and the screen stays empty.
        if (fragment != null) {
            val supMgr = supportFragmentManager
            val trans = supMgr.beginTransaction()
            trans.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            // Replacing android.R.id.content puts the fragment in the root content area, tagged
            // with its simple class name so it can be found again by tag.
            trans.replace(android.R.id.content, fragment, fragment.javaClass.simpleName)
            trans.commit()
        }
    }
}
