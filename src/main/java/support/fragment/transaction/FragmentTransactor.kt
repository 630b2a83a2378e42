package support.fragment.transaction

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/** A fragment transaction of a fragment manager. */
class FragmentTransactor(manager: FragmentManager) {
    private val transaction = manager.beginTransaction()

    /** Puts the fragment in the container; a transition of 1 fades it in. */
    fun replace(containerId: Int, fragment: Fragment, tag: String?, transition: Int) {
        transaction.replace(containerId, fragment, tag)
        if (transition == 1) transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
    }

    fun commit() {
        transaction.commit()
    }
}
