/*
 * After the first layout, anchors a Lottie overlay to the dialog's action button inside its
 * container, using offsets computed from the now-measured button width.
 */
package app.ad.countdown

import android.view.View
import app.ad.databinding.DialogBinding
import app.ui.anim.LottieOverlayParams
import lib.common.util.display.dp2px

class LayoutReadyListener(@JvmField val fragment: GoldDialogFragment) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int,
        bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int,
        oldBottom: Int
    ) {
        // Removing itself makes this run only once instead of on every later layout.
        v.removeOnLayoutChangeListener(this)
        // For example, a 200 px button where 40 dp is 80 px gives an X offset of 100 - 80 = 20.
        val openPackageOffsetX = (fragment.getBinding() as DialogBinding).actionButton.width / 2 -
                dp2px(fragment.requireActivity(), 40)
        val openPackageOffsetY: Int = dp2px(fragment.requireActivity(), 10)
        val lottieOverlayParams = fragment.factoryLazy.value as LottieOverlayParams
        lottieOverlayParams.createLottieOverlay(
            (fragment.getBinding() as DialogBinding).container,
            (fragment.getBinding() as DialogBinding).actionButton, openPackageOffsetX,
            openPackageOffsetY
        )
    }
}
