/*
 * Countdown callback that ignores every tick but the last, where it shows the host holder's view.
 */
package app.ad.countdown

import android.view.View
import app.drawable.shape.ShowOnLastHostHolder

class ShowOnLastLambda(private val holder: RewardDialogFragment, private val total: Long) :
    (Long?) -> Unit {
    override fun invoke(l: Long?) {
        // A null tick never equals total - 1, so it is ignored.
        if (l == total - 1) {
            (holder.hostHolder as ShowOnLastHostHolder).showView.visibility = View.VISIBLE
        }
    }
}
