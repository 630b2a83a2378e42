package support.ui.ads

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.Fragment

/** One fragment transaction of a fragment manager: shows an added fragment or adds one in a container, then commits. */
class AdDialog(adSlot: FragmentManager) {
    private val transaction = adSlot.beginTransaction()

    fun showIn(fragment: Fragment) {
        transaction.show(fragment)
    }

    fun showAt(position: Int, fragment: Fragment, tag: String?) {
        transaction.add(position, fragment, tag)
    }

    fun release() {
        transaction.commitAllowingStateLoss()
    }
}
