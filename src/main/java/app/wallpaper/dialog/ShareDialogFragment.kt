/*
 * Bottom-sheet dialog that plays a Lottie animation on a rounded background with no dimming behind
 * it. createBinding must run before onActivityCreated, because the lateinit binding is assigned
 * there and later read to start the animation and attach an AdDialog listener.
 */
package app.wallpaper.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.ui.common.core.drawable.shape.RoundedDrawable
import app.base.ui.common.dialog.BaseSheetDialogFragment
import app.text.codec.bytes.impl.ByteArrayStringDecoder
import app.ui.databinding.LottieBaseBinding
import app.ui.view.dpToPx

internal class ShareDialogFragment : BaseSheetDialogFragment() {
    lateinit var binding: LottieBaseBinding

    override fun createBackgroundDrawable(): Drawable {
        // The Long literal is truncated to a 32-bit Int; the 10dp radius is set only while a
        // context is attached.
        return RoundedDrawable(context, 3424789026L.toInt()).apply {
            context?.apply {
                setRadius(dpToPx(10))
            }
        }
    }

    /**
     * -2 matches the value of WRAP_CONTENT in Android layout params.
     */
    override fun getDialogHeight(): Int = -2
    override fun onActivityCreated(savedInstanceState: Bundle?): Unit {
        super.onActivityCreated(savedInstanceState)
        binding.lottieView.setAnimation(ByteArrayStringDecoder.decode(byteArrayOf(), 192))
        binding.lottieView.playAnimation()
        binding.lottieView.addAnimatorListener(AdDialog(this))
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val params = window?.attributes
        // The attributes must be assigned back to the window for the zero dim amount to take
        // effect.
        params?.dimAmount = 0f
        window?.attributes = params
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        binding = LottieBaseBinding.inflate(inflater, group, false)
        return binding
    }

    override fun setupViews(): Unit {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
