package app.dialog.reward.progress

import androidx.lifecycle.Observer
import app.animation.AnimationEvent

/**
 * Shows the name of each tagged animation event as the user's gold text.
 */
class MyGoldObserver<T : AnimationEvent>(val owner: MyGoldObserveLambda) : Observer<T> {
    override fun onChanged(ani: T) {
        if (ani.isTagged)
            owner.goldView.myselfGold.text = ani.name + ""
    }

}
