/*
 * Shows a routed fragment full-screen behind a transparent status bar. onPrepare reads an index
 * and a list of parcelable backgrounds from the launch extras into the two fields. initContent
 * passes both to a fragment resolved through ARouter and places it over the window's content area
 * with a fade. The fields carry the values from one callback to the other, so onPrepare must run
 * before initContent.
 */
package app.background.model

import androidx.fragment.app.FragmentTransaction
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.common.framework.ui.view.activity.BaseActivity
import app.cache.util.CacheEventDispatcher
import com.util.codec.string.bytes.ByteArrayStringDecoder
import com.util.reflect.view.TextBuilder
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2

@Route(path = "/change/background/model/main")
class BackgroundModelActivity : BaseActivity() {

    var modelIndex = 0
    var backgrounds: List<Any> = ArrayList()

    override fun onPrepare(savedInstanceState: Bundle?) {
  val intent = intent
   val extra = intent.extras
        // If the intent carries no extras, the non-null assertion throws here, so both extras are
        // a precondition for opening this screen.
        modelIndex = extra?.getInt(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 235))!!
        backgrounds = extra?.getParcelableArrayList<Parcelable>(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 51))!!
    }
    override fun initContent() {
        val window = window
        window.statusBarColor = Color.TRANSPARENT
        val decorView = window.decorView
        TextBuilder.applyFlags(byteArrayOf(), 217, decorView, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        // Cutout mode exists only from API 28 (P), hence the version check; short-edges lets the
        // content draw into the notch area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val params = window.attributes
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = params
        }
        val decorView1 = window.decorView
        // This assignment replaces whatever flag set the decor view held. Afterward,
        // light-status-bar and layout-fullscreen are the active flags, which gives dark status bar
        // icons over the transparent bar.
        decorView1.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        CacheEventDispatcher.notifyEvent(ByteArrayStringDecoder.decode(byteArrayOf(), 138))
        val fr : Fragment?
        fr = ARouter.getInstance().build(ByteArrayStringDecoder.decode(byteArrayOf(), 180))
            .withInt(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 54), modelIndex)
            .withParcelableArrayList(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 8), backgrounds as ArrayList<Parcelable>)
            .navigation() as? Fragment

        if (fr != null) {
            val fragmentManager = supportFragmentManager
        fragmentManager.beginTransaction().apply {
    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)

    // Replace removes any fragment already in android.R.id.content, and the simple class name
    // becomes the fragment's tag.
    replace(android.R.id.content, fr, fr.javaClass.simpleName)
}.commit()
        }
    }
}
