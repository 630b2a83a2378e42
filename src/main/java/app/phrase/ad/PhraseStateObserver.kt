/*
 * Turns mode values into a fly animation that ends at the toolbar's wallet view. Mode 1 starts the
 * animation from the fragment's current item view, and mode 2 starts it from the binding's target
 * view. Any other value, including null, does nothing.
 */
package app.phrase.ad

import androidx.lifecycle.Observer
import app.phrase.binding.Entry
import app.ui.anim.FlyAnimator
import com.mc.cpyr.module_phrase.ui.PhraseFragment

class PhraseStateObserver<T>(val mView: PhraseFragment) : Observer<Any?> {
    override fun onChanged(mode: Any?) {
        val type: Int? = mode as Int?
        if (type == 1) {
            val findViewByPlace = mView.findCurrentItemView()
            val binding = mView.bindingLazy() as Entry
            FlyAnimator.animateFly(binding.presenter, findViewByPlace, binding.toolbar.userWalletView, 1, null)
        } else if (type == 2) {
            val binding = mView.bindingLazy() as Entry
            FlyAnimator.animateFly(binding.presenter, binding.target, binding.toolbar.userWalletView, 1, null)
        }
    }
}
