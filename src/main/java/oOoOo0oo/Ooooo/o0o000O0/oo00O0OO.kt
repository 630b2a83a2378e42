package oOoOo0oo.Ooooo.o0o000O0

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

/** A FragmentTransaction under its scrambled name, with the scrambled names of the members that callers use. */
class oo00O0OO(val transaction: FragmentTransaction) {
    /** replace */
    fun o0OOoo0O(containerId: Int, fragment: Fragment, tag: String?): oo00O0OO {
        transaction.replace(containerId, fragment, tag)
        return this
    }

    /** commit */
    fun o0o000O0(): Int = transaction.commit()

    /** commit */
    fun oO0OOoOo(): Int = transaction.commit()

    /** the transition */
    var oO0OOoOo_4: Int = FragmentTransaction.TRANSIT_NONE
        set(value) {
            field = value
            transaction.setTransition(value)
        }
}
