/*
 * Starts the finger-guide animation over an AnimationFragment's lottie view once the observed view
 * has been laid out, and keeps the returned animation on the fragment.
 */
package app.ad.flow2

import android.view.View
import common.ui.util.display.DisplayUtils

// Places the finger hint once, after the first layout pass.
class FingerHintListener(val fragment: AnimationFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // Removing itself first makes this one-shot, so later layout changes do not restart the
        // guide.
        view.removeOnLayoutChangeListener(this)
        // If the fragment is hidden at that moment, no guide is ever shown, because the listener
        // is already gone.
        if (fragment.isVisible) {
            val fingerHelper = fragment.fingerHelperLazy.value
            fragment.fingerAnimation = fingerHelper.showFingerGuide(
                fragment.binding.container,
                fragment.binding.lottieView,
                DisplayUtils.dp2px(fragment.requireActivity(), -10),
                DisplayUtils.dp2px(fragment.requireActivity(), 150),
                130f
            )
        }
    }
}
