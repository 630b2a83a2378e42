/*
 * An activity on the search route that hosts one search fragment over a white window background.
 * On back, it checks the host's container: if that already holds the current fragment, or there is
 * none, the page closes; otherwise the current fragment is swapped back into the container.
 */
package app.search

import android.graphics.Color
import android.graphics.drawable.ColorDrawable

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route

import common.ui.base.FragmentHostActivity
import app.search.model.SearchFragment


@Route(path = "/dazibao/page/searching")
class SearchActivity : FragmentHostActivity() {

    override fun createFragment(): Fragment = SearchFragment()

    public override fun prepareWindow(): Boolean {
        window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        return super.prepareWindow()
    }

    // Closes the page once the current fragment is already shown, otherwise shows it first.
    public override fun handleBack() {
        if (supportFragmentManager.findFragmentById(fragmentContainerId) == currentFragment ||
            currentFragment == null
        ) {
            finish()
        } else {
            currentFragment?.let { showFragment(it) }
        }
    }

    fun showFragment(fragment: androidx.fragment.app.Fragment) {
        val tx = supportFragmentManager.beginTransaction()
        // Replace drops whatever the container held, and the fragment's fully qualified class name
        // becomes its tag.
        tx.replace(fragmentContainerId, fragment, fragment.javaClass.name)
        tx.commit()
    }
}
