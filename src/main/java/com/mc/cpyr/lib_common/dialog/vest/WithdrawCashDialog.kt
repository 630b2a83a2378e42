/*
 * Shows a routed dialog fragment that reads a current money value and a maximum from its
 * arguments, then fills the views from them. It builds a message in which the maximum's
 * whole-number part is enlarged and coloured, adds a hint line ending in the app's label, and
 * picks the button text by whether money has reached the maximum. All setup runs in
 * onActivityCreated, after the base class has created the binding, and money and maxAmount are
 * assigned before any view reads them. The button and close view hand their clicks to listener
 * objects that receive this fragment.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import app.cache.util.CacheEventDispatcher
import app.core.framework.application.di.holder.AppComponentHolder
import app.core.framework.application.di.holder.DialogThemeConstants
import app.common.ext.dpToPx
import app.common.lib.core.effect.breathe
import app.ui.common.dialog.base.BaseBindingDialogFragment
import app.dialog.reward.detail.CopyTextClickListener
import app.dialog.reward.detail.WithdrawCashClickListener
import app.ui.common.dialog.databinding.WithdrawCashBinding
import app.util.codec.text.decode.TextDecoder
import app.util.text.ArgAppender.TextBuilder
import com.alibaba.android.arouter.facade.annotation.Route
import lib.strings.StringDecoder

@Route(path = "/cornucopia/fmt/withdraw")
class WithdrawCashDialog : BaseBindingDialogFragment<WithdrawCashBinding>() {

    /**
     * Both stay 0 when arguments is null, so the button then takes the reached-maximum branch,
     * since 0 >= 0.
     */
    var maxAmount = 0f
    var money = 0f
    override val backgroundDrawable: Drawable
        get() = ColorDrawable(0)

    /**
     * The dialog fills the screen height minus 74 dp; for example, a 2000 px screen at density 3
     * gives 2000 - 222 = 1778 px.
     */
    override val dialogHeight: Int
        get() = DialogThemeConstants.screenHeight() -
            AppComponentHolder.baseAppComponent.context.dpToPx(74)


    override fun createBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): WithdrawCashBinding {
        return WithdrawCashBinding.inflate(
            layoutInflater, viewGroup, false
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        CacheEventDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 156))
        arguments?.run {
            money = getFloat(TextDecoder.decode(byteArrayOf(), 204))
            maxAmount = getFloat(TextDecoder.decode(byteArrayOf(), 219))
        }

        // toInt truncates toward zero, so 29.9f becomes "29", and this same string is searched for
        // in cashText below.
        val text = maxAmount.toInt().toString()
        val cashBuilder = StringBuilder()
        TextBuilder.appendWith(byteArrayOf(), 9, cashBuilder, text)
        val cashText = TextBuilder.appendAndBuild(byteArrayOf(), 85, cashBuilder)

        // 高亮金额
        val color =  Color.parseColor(TextDecoder.decode(byteArrayOf(), 154))
        val builder = SpannableString(cashText)
        // Color.parseColor throws on an unparseable string rather than returning 0, so this check
        // only skips styling for fully transparent black.
        if (color != DEFAULT_VALUE) {
            val foregroundSpan: Any = ForegroundColorSpan(color)
            // Only the first occurrence of the amount digits is styled, and if the built text
            // lacks them no span is set.
            val indexNext = cashText.indexOf(text, 0)
            if (indexNext >= 0) {
                val end = indexNext + text.length
                // The size is 63 dp because the dip flag is true, so it scales with screen
                // density.
                builder.setSpan(AbsoluteSizeSpan(63, true), indexNext, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.setSpan(foregroundSpan, indexNext, indexNext + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                indexNext + text.length
            }
        }
        binding.tvContent.text = builder

        val hintBuilder = StringBuilder().append(TextDecoder.decode(byteArrayOf(), 5))
        var appName = ""
        // Any failure here, such as a failed package lookup or a missing label resource, leaves
        // appName empty and the hint is still shown.
        try {
            val packageManager: PackageManager =
                AppComponentHolder.baseAppComponent.context.packageManager
            val packageInfo = packageManager.getPackageInfo(
                AppComponentHolder.baseAppComponent.context.packageName,
                0
            )
            // labelRes is 0 when the app label is a literal string, and getString(0) then throws
            // and is caught below.
            val labelId: Int = packageInfo.applicationInfo!!.labelRes
            appName = AppComponentHolder.baseAppComponent.context.resources.getString(labelId)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.tvHint.text = TextBuilder.appendAndBuild(byteArrayOf(), 91, hintBuilder.append(appName))

        // Equality counts as reached, for example money 30f with a maximum of 30f.
        if (money >= maxAmount) {
            binding.btnWithdraw.text = TextDecoder.decode(byteArrayOf(), 68)
        } else {
            binding.btnWithdraw.text = StringDecoder.decode(byteArrayOf(), 91)
        }

        binding.btnWithdraw.breathe(this)
        binding.btnWithdraw.setOnClickListener(
            CopyTextClickListener(this)
        )
        binding.closeView.setOnClickListener(WithdrawCashClickListener(this))
        binding.progressView.mMoney = money
        // The progress view gets the truncated maximum but the unrounded money value.
        binding.progressView.mMax = maxAmount.toInt()
    }

    override fun onReady() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * This runs once, when the companion object is first initialized, and the decoded results
         * are discarded.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 238)
            StringDecoder.decode(byteArrayOf(), 207)
            TextDecoder.decode(byteArrayOf(), 82)
        }
    }
}
