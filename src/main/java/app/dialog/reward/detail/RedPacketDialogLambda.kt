/*
 * Binds an animation event LiveData to the dialog's view lifecycle, so the title observer stops
 * when the dialog's view is destroyed.
 */
package app.dialog.reward.detail

import androidx.lifecycle.MutableLiveData
import app.animation.AnimationEvent
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog

class RedPacketDialogLambda(val dialog: RedPacketDialog): (MutableLiveData<AnimationEvent>) -> Unit {
    override fun invoke(p1: MutableLiveData<AnimationEvent>) {
        // The observer reaches the dialog and its binding through this object, so the dialog
        // reference must stay valid.
        p1.observe(dialog.viewLifecycleOwner, RedPacketTextObserver(this))
    }
}
