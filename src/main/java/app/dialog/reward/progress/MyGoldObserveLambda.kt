package app.dialog.reward.progress

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.animation.AnimationEvent
import com.mc.cpyr.lib_common.widgets.MySelfGoldView

/**
 * Subscribes a gold counter observer to animation events, scoped to the given lifecycle owner.
 */
class MyGoldObserveLambda(val viewModel: LifecycleOwner,
                          val goldView: MySelfGoldView,
                           ui_width: Float) : (MutableLiveData<AnimationEvent>) -> Unit {
    override fun invoke(p1: MutableLiveData<AnimationEvent>) {
        // The observer reads goldView through this object.
        p1.observe(viewModel, MyGoldObserver(this))
    }
}
