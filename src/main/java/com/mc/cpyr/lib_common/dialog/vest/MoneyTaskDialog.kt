/*
 * A routed dialog fragment that shows progress toward a money target. onActivityCreated reads the
 * current amount and the target from the fragment arguments and logs an event. It then builds a
 * styled title and an amount line with spans, labels the confirm button according to the ad
 * setting, and passes both values to the progress layout. onStop cancels and drops the progress
 * layout's animator.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import java.util.Locale
import app.cache.util.AppManager
import app.cache.util.CacheEventDispatcher
import app.common.lib.core.effect.breathe
import app.common.lib.ui.databinding.MoneyTaskBinding
import app.common.lib.ui.dialog.BaseBindingDialogFragment
import app.dialog.reward.detail.MoneyTaskClickListener
import app.dialog.reward.detail.MoneyTaskCloseListener
import app.core.base.module.config.holder.AppComponentHolder
import app.core.base.module.config.holder.DialogThemeConstants
import app.util.span.helper.common.SpanHelper
import app.util.text.codec.bytes.ByteArrayStringDecoder
import lib.ext.ui.dimen.pt
import support.strings.StringDecoder

@Route(path = "/libcommon/cornucopia/fm/video/dialog")
class MoneyTaskDialog : BaseBindingDialogFragment<MoneyTaskBinding>() {

    @JvmField
    var money = 0f

    @JvmField
    var maxAmount = 0f

    override fun dialogHeight(): Int {
        // The height is the screen height minus 74 pt, converted through the application context,
        // which leaves a fixed gap below the dialog.
        return DialogThemeConstants.screenHeight() - AppComponentHolder.baseAppComponent.context().pt(74)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): MoneyTaskBinding {
        return MoneyTaskBinding.inflate(inflater, container, false)
    }

    override fun dialogBackground(): Drawable {
        // The transparent background means only the bound layout draws anything.
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        arguments?.let {
            money = it.getFloat(StringDecoder.decode(byteArrayOf(), 50))
            maxAmount = it.getFloat(ByteArrayStringDecoder.decode(byteArrayOf(), 186))
        }

        CacheEventDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 104))

        val title = String.format(
            Locale.getDefault(),
            StringDecoder.decode(byteArrayOf(), 43),
            money
        )

        // Enlarge and colour the formatted amount in the title
        val titleText = title + ""
        val titleColor = Color.parseColor(ByteArrayStringDecoder.decode(byteArrayOf(), 39))
        val titleSpan = SpannableString(titleText)
        // Color.parseColor returns an ARGB int, so a parsed value of 0 (fully transparent) skips
        // the title styling.
        if (titleColor != 0) {
            // titleText equals title here, so the index is 0 and the spans cover the whole title.
            val index = titleText.indexOf(title)
            if (index >= 0) {
                // The size 63 is in dip because the second argument is true. The flag 33 is
                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not styled.
                titleSpan.setSpan(AbsoluteSizeSpan(63, true), index, index + title.length, 33)
                SpanHelper.setForegroundSpan(titleColor, titleSpan, index, title.length + index, 33)
            }
        }
        binding.titleText.setText(titleSpan)

        val subtitle = String.format(
            Locale.getDefault(),
            StringDecoder.decode(byteArrayOf(), 207),
            (maxAmount >= money).let { if (it) maxAmount - money else 0f }
        )

        // toInt truncates the target, so 30.9 is shown as "30".
        val maxText = maxAmount.toInt().toString()
        val content = StringBuilder().apply {
            SpanHelper.appendDecoded(byteArrayOf(), 65, this, subtitle)
            append(StringDecoder.decode(byteArrayOf(), 0))
            append(maxText)
            append('元')
        }.toString()

        // Colour the remaining amount and the target amount
        val parts = arrayOf<String?>(subtitle, maxText)
        val amountColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 236))
        val amountSpan = SpannableString(content)
        if (amountColor != 0) {
            for (part in parts) {
                if (part != null) {
                    // indexOf takes the first match in the content. If a part is not found, the
                    // loop ends, and any later part stays uncoloured.
                    val index = content.indexOf(part)
                    if (index < 0) {
                        break
                    }
                    SpanHelper.setForegroundSpan(amountColor, amountSpan, index, part.length + index, 33)
                }
            }
        }
        binding.amountText.setText(amountSpan)

        val confirmLabel = ByteArrayStringDecoder.decode(byteArrayOf(), 224)
        // The confirm label gets extra decoded text only when ads are disabled. Otherwise the
        // plain label is used.
        binding.confirmButton.text = if (!AppManager.isAdEnabled()) {
            SpanHelper.joinDecoded(byteArrayOf(), 171, StringBuilder(), confirmLabel)
        } else {
            confirmLabel
        }

        // Both listeners receive this fragment, so they can act on the dialog.
        binding.confirmButton.setOnClickListener(MoneyTaskClickListener(this))
        binding.closeButton.setOnClickListener(MoneyTaskCloseListener(this))

        // The breathing effect is tied to the view's lifecycle owner, not to the fragment's own
        // lifecycle.
        binding.confirmButton.breathe(viewLifecycleOwner)
        binding.progressLayout.mMoney = money
        // The progress layout gets the amount as a float but the target truncated to an int.
        binding.progressLayout.mMax = maxAmount.toInt()
    }

    override fun onStop() {
        super.onStop()
        binding.progressLayout.animator?.cancel()
        // The animator is set to null after it is cancelled, so the stopped dialog no longer keeps
        // a reference to it.
        binding.progressLayout.animator = null
    }

    override fun onDismissed() {
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {
        const val ZERO = 0

        init {
            ByteArrayStringDecoder.decode(byteArrayOf(), 130)
            StringDecoder.decode(byteArrayOf(), 27)
            StringDecoder.decode(byteArrayOf(), 43)
        }
    }
}
