/*
 * One-shot layout listener that, after the first layout of the view it is attached to, derives
 * offsets from the start button's width and asks the fragment's page options to create a Lottie
 * overlay in the content layout, anchored to that button.
 */
package app.scratch.ui.overlay

import android.view.View
import app.common.util.DensityHelper
import com.mc.cpyr.module_scratchers.databinding.FragmentScratchersBinding
import com.mc.cpyr.module_scratchers.view.fragment.ScratchersFragment

class LayoutChangeListener(
    val fragment: ScratchersFragment
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Unregisters first so later layouts add no further overlays; the button width read below
        // is only valid after layout.
        v.removeOnLayoutChangeListener(this)
        // Half the button width minus dp2px(40): a 300 px button with dp2px(40) = 80 gives 150 -
        // 80 = 70.
        val x =
            (fragment.binding as FragmentScratchersBinding).content.btnStart.width / 2 - DensityHelper.dp2px(
                fragment.requireActivity(),
                40
            )
        val y = DensityHelper.dp2px(fragment.requireActivity(), 10)
        fragment.pageOptions.createLottieOverlay(
            (fragment.binding as FragmentScratchersBinding).content.layout,
            (fragment.binding as FragmentScratchersBinding).content.btnStart,
            x,
            y
        )
    }

}
