/*
 * A wallet badge that inflates its layout and paints its container as a rounded rectangle whose
 * colour comes from a string attribute. It is shown only when AppManager reports ads as disabled.
 * setUserGold animates the displayed amount from the number currently in the text to the new
 * value.
 */
package com.mc.cpyr.lib_common.widgets.header

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.cache.util.AppManager
import app.drawable.DrawableBuilder
import com.github.forjrking.drawable.Shape
import app.ui.attrs.UiAttrs
import com.mc.cpyr.lib_common.databinding.UserWalletViewBinding
import util.strings.StringDecoder

class CommonUserWalletView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    val binding: UserWalletViewBinding

    lateinit var label: String

    init {
        binding = UserWalletViewBinding.inflate(LayoutInflater.from(context), this, true)

        visibility = if (!AppManager.isAdEnabled()) View.VISIBLE else View.GONE

        context.obtainStyledAttributes(attrs, UiAttrs.shapeAttrs).run {
            // This string, whether from the attribute or from the decoder, is the fill colour
            // passed to DrawableBuilder.color below.
            label = getString(0) ?: StringDecoder.decode(byteArrayOf(), 89)
            binding.container.background = DrawableBuilder().run {
                shape(Shape.RECTANGLE)
                color(label)
                val radius = 16f
                cornerRadius(radius, true)
                build()
            }
            recycle()
        }
    }

    fun setUserGold(label: Float) {
        // The start value is parsed back from the shown text, and text that is not a number starts
        // the count at 0.
        val currentGold = binding.goldText.text.toString().toFloatOrNull() ?: 0f

        // Over 1000 ms the text counts through the values between the two numbers, for example
        // from 12.0 up to 20.0. Each call starts a new animator.
        ValueAnimator.ofFloat(currentGold, label).run {
            duration = 1000
            addUpdateListener { valueAnimator ->
                val animatedValue = valueAnimator.animatedValue as Float
                // Shows one decimal place, so 12.345 appears as 12.3, and the next call starts
                // from 12.3.
                binding.goldText.text = "%.1f".format(animatedValue)
            }
            start()
        }
    }
}
