/*
 * Shows a sheet dialog with a message and an animation, and dismisses itself when the animation
 * ends. createBinding inflates the layout and keeps the binding. onActivityCreated then fills it
 * from the fragment arguments: the message and a flag choosing one of two animation assets.
 */
package app.ui.dialog

import android.animation.Animator
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.common.dialog.BaseSheetDialogFragment
import app.common.widget.drawable.RoundCornerDrawable
import app.core.text.ByteArrayStringDecoder
import app.camera.databinding.CameraResultBaseBinding
import com.android.scanner.camera.R
import core.util.ext.dpToPx
import lib.text.StringDecoder

/**
 * 动画提示弹框
 */
class LottieDialogFragment : BaseSheetDialogFragment() {

    /**
     * Set only in createBinding; reading this lateinit property before that call throws.
     */
    private lateinit var binding: CameraResultBaseBinding

    /**
     * These defaults stay when there are no arguments, and getString and getBoolean below fall
     * back to the same values when a key is missing.
     */
    private var message: String = ""
    private var isAnimated: Boolean = true

    override fun getStyle(): Int {
        return -2
    }

    override fun getBackgroundDrawable(): Drawable {
        // 圆角背景 Drawable
        return RoundCornerDrawable(context, 0xCC222222.toInt()).apply {
            // With no attached context the corner radius is never set; otherwise 12 dp is
            // converted to pixels.
            context?.let {
                setCornerRadius(it.dpToPx(12))
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.let {
            message = it.getString(ByteArrayStringDecoder.decode(byteArrayOf(), 253), "")
            isAnimated = it.getBoolean(StringDecoder.decode(byteArrayOf(), 131), true)
        }

        binding.tipsText.text = message

        // A false flag picks the first asset; true, which is also the default when no flag was
        // passed, picks the second.
        if (isAnimated == false) {
            binding.lottieView.setAnimation(ByteArrayStringDecoder.decode(byteArrayOf(), 214))
        } else {
            binding.lottieView.setAnimation(StringDecoder.decode(byteArrayOf(), 166))
        }

        binding.lottieView.OooOo0o()

        binding.lottieView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            // Allowing state loss keeps dismissal from throwing after the activity has saved its
            // state.
            override fun onAnimationEnd(animation: Animator) {
                dismissAllowingStateLoss()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window = dialog?.window
        val attributes = window?.attributes
        // Zero dim leaves the screen behind the dialog undimmed, and writing the attributes back
        // applies it; with no dialog or window nothing changes.
        attributes?.dimAmount = 0f
        window?.attributes = attributes
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        //xml 填充到 view中
        val binding = DataBindingUtil.inflate<CameraResultBaseBinding>(
            inflater,
            R.layout.camera_result_base,
            container,
            false
        )

        // Kept for onActivityCreated; false above means container does not get the view attached
        // here.
        this.binding = binding

        return binding
    }

    override fun onOpened() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        // 类加载时解码字符串，结果不保留
        init {
            StringDecoder.decode(byteArrayOf(), 237)
            ByteArrayStringDecoder.decode(byteArrayOf(), 216)
        }
    }
}
