/*
 * A routed dialog fragment that shows a red-packet reward. When the activity is created, it reads
 * a packet value, a cash amount and a threshold from its arguments and fills the binding's views
 * with them. The packet amount is formatted, then size and background spans restyle the amount
 * inside the joined text. The cash text animates from 66.01 to the cash amount, and the progress
 * layout gets the same amount with the threshold as its maximum. Every view access casts
 * getBinding() to DialogRedPacketBinding, and onStop cancels the progress layout's animator.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.lib_common.widgets.CashProgressLayout

import app.base.framework.core.common.util.AppComponentHolder
import app.base.framework.core.common.util.CommonLayoutConstants
import app.common.lib.core.base.BaseBindingDialogFragment
import app.dialog.reward.detail.RedPacketClickListener
import app.dialog.reward.detail.RedPacketCloseListener
import app.dialog.reward.detail.RedPacketDialogLambda
import app.common.lib.core.databinding.DialogRedPacketBinding
import app.common.lib.core.effect.breathe
import app.bank.rate.ValueController
import app.animation.ValueAnimatorDriver
import app.strings.codec.core.impl.ByteStringDecoder
import app.strings.text.util.TextBuilder
import app.common.ext.dpToPx
import runtime.strings.StringDecoder

/**
 * ARouter creates this dialog from the route path, so its values arrive through the fragment
 * arguments, not a constructor.
 */
@Route(path = "/libcommon/cornucopia/fm/red_packet_award/dialog")
class RedPacketDialog : BaseBindingDialogFragment() {

    companion object {
        const val INITIAL_VALUE = 0

        init {
            StringDecoder.decode(byteArrayOf(), 213)
            ByteStringDecoder.decode(byteArrayOf(), 216)
            StringDecoder.decode(byteArrayOf(), 38)
            StringDecoder.decode(byteArrayOf(), 161)
        }
    }

    /**
     * Stays 0 when arguments are null or lack the key, which makes 0 the animation target and the
     * progress money.
     */
    @JvmField
    var cashAmount = 0f

    @JvmField
    var packetValue = 0f

    /**
     * Shown after the character 满 and used as the progress layout's maximum.
     */
    @JvmField
    var threshold = 0

    /**
     * Not attached to the container here, and every later getBinding() cast depends on this
     * returning DialogRedPacketBinding.
     */
    override fun createDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewDataBinding {
        return DialogRedPacketBinding.inflate(inflater, container, false)
    }

    /**
     * A transparent background leaves only the layout's own drawing visible.
     */
    override fun getDialogBackground(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    /**
     * Left empty; all view setup happens in onActivityCreated.
     */
    override fun onSetupComplete() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Missing keys fall back to the Bundle defaults of 0f and 0.
        arguments?.let { arguments ->
            packetValue = arguments.getFloat(ByteStringDecoder.decode(byteArrayOf(), 226))
            cashAmount = arguments.getFloat(StringDecoder.decode(byteArrayOf(), 61))
            threshold = arguments.getInt(ByteStringDecoder.decode(byteArrayOf(), 94))
        }

        // 显示红包金额

        if (packetValue == 0f) {
            // A zero packet value shows fixed text instead of a formatted amount.
            val valueText: TextView = (getBinding() as DialogRedPacketBinding).amountText
            valueText.text = ByteStringDecoder.decode(byteArrayOf(), 108)
        } else {
            val formattedAmount = ValueController.initModel().formatValue(packetValue)

            val valueText: TextView = (getBinding() as DialogRedPacketBinding).amountText

            val htmlText = TextBuilder.joinDecoded(byteArrayOf(), 28, StringBuilder(), formattedAmount)
            val color = Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 19))

            // 创建带样式的SpannableString
            val spannableString = SpannableString(htmlText)

            // 只对实际金额部分设置颜色和大小
            if (color != Color.TRANSPARENT) {
                // The spans are added only when the parsed colour is not transparent. indexOf
                // finds the first match, so a 4-character amount at index 3 is styled over [3, 7);
                // if it is absent, the result is -1 and the text stays plain.
                val startIndex = htmlText.indexOf(formattedAmount)
                if (startIndex >= 0) {
                    // With the second AbsoluteSizeSpan argument true, 15 is read as
                    // device-independent pixels.
                    val textSizeSp = 15

                    spannableString.setSpan(
                        AbsoluteSizeSpan(textSizeSp, true),
                        startIndex,
                        startIndex + formattedAmount.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableString.setSpan(
                        BackgroundColorSpan(color),
                        startIndex,
                        startIndex + formattedAmount.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

            // Set whether or not any span was applied.
            valueText.text = spannableString
        }


        // 数值动画：从 66.01 变化到 cashAmount
        ValueAnimatorDriver(
            viewLifecycleOwner,
            RedPacketDialogLambda(this)
        ).start(
            (getBinding() as DialogRedPacketBinding).cashText,
            1000L,
            66.01f,
            cashAmount
        )

        // 设置提现门槛文字
        val thresholdText = TextBuilder.finishDecoded(
            byteArrayOf(),
            58,
            StringBuilder().append('满').append(threshold)
        )
        // The final text comes from TextBuilder, starting from 满 followed by the threshold.
        val verifyThan: TextView = (getBinding() as DialogRedPacketBinding).limitText
        verifyThan.text = thresholdText

        (getBinding() as DialogRedPacketBinding).withdrawButton.text = StringDecoder.decode(byteArrayOf(), 9)

        // 设置点击监听
        (getBinding() as DialogRedPacketBinding).withdrawButton.setOnClickListener(RedPacketClickListener(this))
        (getBinding() as DialogRedPacketBinding).closeButton.setOnClickListener(RedPacketCloseListener(this))

        // 按钮呼吸动画
        (getBinding() as DialogRedPacketBinding).withdrawButton.breathe(this)

        // 设置进度条金额与上限
        (getBinding() as DialogRedPacketBinding).cashProgress.mMoney = cashAmount
        (getBinding() as DialogRedPacketBinding).cashProgress.mMax = threshold
    }

    /**
     * Cancelling here stops progress updates while the dialog is not visible.
     */
    override fun onStop() {
        super.onStop()
        // Fragment stopped时Stop动画
        val cashProgress: CashProgressLayout = (getBinding() as DialogRedPacketBinding).cashProgress
        // The animator is null when none was started, so the ?. call skips cancel.
        val animator: ValueAnimator? = cashProgress.animator
        animator?.cancel()
        // Clearing the field drops the layout's reference to the cancelled animator.
        cashProgress.animator = null
    }

    /**
     * The height is derived from the screen width; for example, a 1080 px screen at density 3
     * loses 222 px, which gives 858.
     */
    override fun getDialogHeight(): Int {
        // 屏幕宽度减去 74dp
        return CommonLayoutConstants.screenWidth() -
            AppComponentHolder.baseAppComponent.context().dpToPx(74)
    }

    /**
     * Only delegates to the base class.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
