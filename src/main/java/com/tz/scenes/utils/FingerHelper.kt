package com.tz.scenes.utils

import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

/**
 * Points a finger at a button of a page: a Lottie animation ([assetName], its images in [imagesFolder]) laid over
 * the page, its tip on the button's middle, playing once or, with [loop], until it is taken away.
 */
class FingerHelper(
    private val assetName: String,
    private val imagesFolder: String,
    private val loop: Boolean,
    private val fragment: Fragment,
) {

    /** Adds the finger, [height] dp high and wide, to [container] over [anchorView]; returns it for [removeFinger]. */
    fun createFingerView(container: ViewGroup, anchorView: View, height: Float): View {
        val context = fragment.requireContext()
        val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, context.resources.displayMetrics).toInt()
        val finger = LottieAnimationView(context)
        finger.imageAssetsFolder = imagesFolder
        finger.setAnimation(assetName)
        finger.repeatCount = if (loop) LottieDrawable.INFINITE else 0
        val anchor = Rect()
        anchorView.getDrawingRect(anchor)
        container.offsetDescendantRectToMyCoords(anchorView, anchor)
        container.addView(finger, ViewGroup.LayoutParams(size, size))
        finger.x = anchor.exactCenterX()
        finger.y = anchor.exactCenterY()
        finger.playAnimation()
        return finger
    }

    /** Stops the finger that [createFingerView] gave and takes it off its page. */
    fun removeFinger(finger: View?) {
        (finger as? LottieAnimationView)?.cancelAnimation()
        (finger?.parent as? ViewGroup)?.removeView(finger)
    }
}
