/*
 * Wraps one transaction, begun when this object is constructed. attach and replace only queue
 * operations, which all take effect together when commit is called.
 */
package lib.ui.transaction

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.Fragment

/** One fragment transaction of a fragment manager. */
class FragmentTransactor(manager: FragmentManager) {
    private val transaction = manager.beginTransaction()

    fun attach(fragment: Fragment) {
        transaction.attach(fragment)
    }

    fun replace(containerId: Int, fragment: Fragment, tag: String?) {
        transaction.replace(containerId, fragment, tag)
    }

    fun commit() {
        transaction.commit()
    }
}
