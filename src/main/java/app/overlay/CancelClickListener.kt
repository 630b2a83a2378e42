/*
 * Cancels the popup by notifying the callback of hiding, stopping the countdown, zeroing step,
 * then calling reset.
 */
package app.overlay

import android.view.View

class CancelClickListener(@JvmField val holder: AppInstallPopupScenes) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.callback?.onHide()
        holder.countdown.cancel()
        holder.step = 0
        holder.reset()
    }
}
