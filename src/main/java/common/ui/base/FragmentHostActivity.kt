/*
 * Hosts one fragment in the window's content view. onCreate lets a subclass stop the screen
 * through prepareWindow, then reuses the fragment restored after recreation or adds a fresh one
 * from createFragment. The back button goes to handleBack, which closes the activity unless
 * overridden.
 */
package common.ui.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.base.ui.AdClickListener

/** An activity that shows its first fragment, from createFragment(), in its content; back goes through handleBack(). */
abstract class FragmentHostActivity : AdClickListener() {
    val fragmentContainerId = android.R.id.content

    var currentFragment: Fragment? = null

    abstract fun createFragment(): Fragment

    open fun prepareWindow(): Boolean = true

    open fun handleBack() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returning false finishes the activity before any fragment is added, so currentFragment
        // stays null.
        if (!prepareWindow()) return finish()
        currentFragment = savedInstanceState?.let { supportFragmentManager.findFragmentById(fragmentContainerId) }
            ?: createFragment().also {
                supportFragmentManager.beginTransaction().replace(fragmentContainerId, it).commit()
            }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        handleBack()
    }
}
