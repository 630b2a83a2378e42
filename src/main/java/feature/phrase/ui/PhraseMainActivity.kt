/*
 * Activity at route "/phrase/main" that colors the status bar and hosts a fragment that ARouter
 * resolves, placed in the content view.
 */
package feature.phrase.ui

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.android.cleaner.app.R
import com.base.ui.view.page.activity.BaseActivity

import support.strings.TextDecoder

@Route(path = "/phrase/main")
class PhraseMainActivity : BaseActivity() {

    override fun onCreate() {
        ARouter.getInstance().inject(this)
        window.statusBarColor = ContextCompat.getColor(this, R.color.p7a)
        // A fragment already in the content container, such as one restored after recreation, is
        // kept so that a second copy is not added.
        if (supportFragmentManager.findFragmentById(android.R.id.content) != null) return
        // The non-null cast throws if navigation returns null or an object that is not a Fragment.
        val fragment = ARouter.getInstance().build(TextDecoder.decode(byteArrayOf(), 120)).navigation() as Fragment
        val fragmentManager = supportFragmentManager
        fragmentManager.commit {
            add(android.R.id.content, fragment, fragment.javaClass.simpleName)
        }
    }
}
