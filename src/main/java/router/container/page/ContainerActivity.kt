/*
 * Acts as a generic host that turns a route path carried in the launch extras into a fragment.
 * onPrepare sets up an edge-to-edge window. initContent reads the path, forwards the remaining
 * extras to ARouter, and commits the resulting fragment into the view returned by getContainerId.
 * When no fragment comes back, it pops the back stack if it has entries, or else finishes the
 * activity. Subclasses can override getContainerId to place the fragment elsewhere.
 */
package router.container.page

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.common.framework.ui.view.activity.BaseActivity
import app.crash.report.DebugLog
import app.crash.report.FragmentCommitter
import com.util.codec.string.bytes.ByteArrayStringDecoder
import com.util.reflect.view.TextBuilder
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2

@Route(path = "/open/activity/container")
open class ContainerActivity : BaseActivity() {
    override fun onPrepare(savedInstanceState: Bundle?) {
        val window = window
        window.statusBarColor = Color.TRANSPARENT
        val decorView = window.decorView
        TextBuilder.applyFlags(byteArrayOf(), 217, decorView, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val params = window.attributes
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = params
        }

        val toolbar = findViewById<Toolbar>(com.qq.e.R.id.action_bar)

    }

    override fun initContent() {
        // Stays null on every failure path: no extras, no path string, or a route whose result is
        // not a Fragment.
        var fr: Fragment? = null
        val intent = intent
        val e = intent.extras
        if (e == null) {
            DebugLog.logDebug(ByteArrayStringDecoder.decode(byteArrayOf(), 168), o0O0oOoO_2.ooOoO0o(byteArrayOf(), 192));

        } else {
            val thePath = e.getString(ByteArrayStringDecoder.decode(byteArrayOf(), 136))
            if (thePath == null) {
                DebugLog.logDebug(ByteArrayStringDecoder.decode(byteArrayOf(), 109), o0O0oOoO_2.ooOoO0o(byteArrayOf(), 154));

            } else {
                DebugLog.logInfo(ByteArrayStringDecoder.decode(byteArrayOf(), 54), o0O0oOoO_2.ooOoO0o(byteArrayOf(), 191) + thePath);

                // One key is removed from the bundle before it is forwarded, so the target route
                // does not receive it among its extras.
                e.remove(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 248))
                // with(e) hands the remaining extras to the target as its arguments. navigation()
                // returns the created instance, which the type check below keeps only if it is a
                // Fragment.
                val go = ARouter.getInstance().build(thePath).with(e).navigation()
                if (go is Fragment) {
                    fr = go
                }
            }
        }
        DebugLog.logInfo(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 101), ByteArrayStringDecoder.decode(byteArrayOf(), 181) + fr);

        if (fr != null) {
            val fragmentManager = supportFragmentManager
            // The fragment goes into the view named by getContainerId, with an empty string passed
            // as the tag.
            FragmentCommitter
                .commitFragment(fragmentManager, fr, getContainerId(), "");
        } else {
            val fragmentManager = supportFragmentManager
            // Popping a back stack entry keeps the activity open on the previous fragment. Only
            // when the back stack is empty does the activity close.
            if (fragmentManager.backStackEntryCount > 0) {
                fragmentManager.popBackStack()
                return
            }
            finish()
        }
    }

    /**
     * Defaults to the window's content frame. An override must return the id of a view that exists
     * by the time initContent commits.
     */
    open fun getContainerId(): Int {
        return android.R.id.content
    }

    companion object {
        private val TAG = ByteArrayStringDecoder.decode(byteArrayOf(), 4)
    }
}
