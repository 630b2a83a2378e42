/*
 * Click handler that finishes its owning fragment, whichever view was clicked.
 */
package ads.plaque.fragment

import android.view.View

class ViewClickAction constructor(private val owner: PlaqueAdFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        owner.finishFragment()
    }

}
