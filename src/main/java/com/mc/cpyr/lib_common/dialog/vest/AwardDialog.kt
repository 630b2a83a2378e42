/*
 * Shows a reward dialog whose texts, buttons and reported events depend on a mode read from the
 * arguments: 1 by default, and 2 when an ad is required or has loaded. onActivityCreated reads
 * amount and mode, sets quantity from ValueController, reports events through
 * CacheEventDispatcher, wires the close and icon clicks, and renders the texts through
 * setActionState, refreshPrice and setTitleText. Those three share the amount, quantity and mode
 * fields and write into binding, so they only work while the view exists. In mode 1 an icon click
 * preloads an ad, and AD_LOADED switches the dialog to mode 2 and renders it again.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Route
import com.android.dctsrjo.zuctsbanana.R
import com.mc.cpyr.lib_common.utils.Source
import com.vellafen.api.biz.ad.entity.ad.AdStatus

import app.drawable.shape.DialogBinding
import app.core.common.ui.base.BaseBindingDialogFragment
import app.core.common.ui.widget.ContentCallback
import app.core.common.ui.widget.LastIconOnDialogTap
import app.core.common.ui.widget.AppInstallPopupScenes
import app.bank.rate.ValueController
import ad.splash.AdManager
import app.cache.util.CacheEventDispatcher
import app.cache.util.AppManager
import app.strings.fog.decode.impl.StringDecoder
import app.strings.span.helper.TextBuilder
import common.text.ByteArrayHelper
import app.common.ext.dpToPx

/**
 * Registers the dialog under this ARouter path so it can be opened by path instead of by class.
 */
@Route(path = "/libcommon/cornucopia/fm/award")
class AwardDialog : BaseBindingDialogFragment<DialogBinding>() {

    /**
     * Amount per unit; replaced from the arguments, and the current value is kept when the key is
     * missing.
     */
    var amount: Float = 0.0f
    /**
     * Multiplier for amount; overwritten with ValueController's step before any price text is
     * built, so the 1 here never reaches the display.
     */
    var quantity :Int =  1
    /**
     * 1 shows the multiplied price and the cancel text; 2 shows the single amount; the ad callback
     * changes it to 2 at runtime.
     */
    var mode: Int = 1

    /**
     * Created on first use, which is inside the one-shot layout listener.
     */
    val viewModel: Lazy<AppInstallPopupScenes> = lazy { AppInstallPopupScenes() }

    // 设置标题文本
    fun setTitleText(title: String) {
        binding.subtitleText.apply {
            // The title always gets the decoded prefix in front of the given text.
            this.text = StringDecoder.decode(byteArrayOf(), 247) + title + ""
        }
    }

    // 根据模式设置文本内容
    fun setActionState(isNeedAd: Boolean) {
         // When an ad is needed, a fixed label replaces the title and its compound drawables are
         // cleared; otherwise the label gets an extra segment only when AppManager reports ads
         // disabled.
         if (isNeedAd){
             binding.titleText.apply {
                 this.text = StringDecoder.decode(byteArrayOf(), 214)
             }
             binding.titleText.setCompoundDrawables(null, null, null, null)
         }else{
             binding.titleText.apply {
                 var btnStr = StringDecoder.decode(byteArrayOf(), 140)
                 if (!AppManager.isAdEnabled()){
                     btnStr = TextBuilder.appendDecoded(byteArrayOf(), 171, StringBuilder(), btnStr)
                 }
                 this.text = btnStr
             }
         }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogBinding {
        // Passes false so the inflater does not attach the view; the fragment host adds the
        // returned root itself.
        return DialogBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Arguments are read first because mode and amount drive every later branch and text.
        arguments?.apply {
            amount = getFloat(ByteArrayHelper.decode(byteArrayOf(), 206), amount)
            mode = getInt(StringDecoder.decode(byteArrayOf(), 198), 1)
        }
        // Mode 1 reports one fixed event; any other mode subscribes to LastIconOnDialogTap and
        // reports a different event for each of the four Source values, and ignores any other
        // value.
        if (1 == mode) {
            CacheEventDispatcher.onResultEvent(ByteArrayHelper.decode(byteArrayOf(), 93))
        } else {
            LastIconOnDialogTap.subscribe {
                when (it) {
                    Source.INIT -> {
                        CacheEventDispatcher.onResultEvent(ByteArrayHelper.decode(byteArrayOf(), 249))
                    }
                    Source.MODE -> {
                        CacheEventDispatcher.onResultEvent(StringDecoder.decode(byteArrayOf(), 140))
                    }
                    Source.UI -> {
                        CacheEventDispatcher.onResultEvent(StringDecoder.decode(byteArrayOf(), 80))
                    }
                    Source.GOLD_UPDATE -> {
                        val bytes = byteArrayOf()
                        // Walks from the last byte down to index 1, XORing each byte with the one
                        // before it, then XORs the first byte with a constant and reads the result
                        // as UTF-8.
                        var index = bytes.size - 1
                        while (index >= 1) {
                            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                            index--
                        }
                        if (bytes.isNotEmpty()) bytes[0] = (100 xor bytes[0].toInt()).toByte()
                        CacheEventDispatcher.onResultEvent(String(bytes, Charsets.UTF_8))
                    }
                    else -> {

                    }
                }
            }
        }
        // Must run before refreshPrice and the ad callback, which both multiply amount by
        // quantity.
        quantity = ValueController.getInstance().step
        // iconImage has no width until layout, so the overlay is placed from a layout-change
        // callback.
        binding.contentLayout.addOnLayoutChangeListener( object :
            View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int,
            ) {
                 // Removed first so the overlay is created once, not on every later relayout.
                 v.removeOnLayoutChangeListener(this)

                 // Centers horizontally and shifts left 40dp; for example, a 200px icon with
                 // dpToPx(40) = 120 gives 100 - 120 = -20.
                 val totalGoldWidth= (binding.iconImage.width/ 2) - requireActivity().dpToPx(40)
                 val totalGoldHeight = requireActivity().dpToPx(10)

                 viewModel.value.createLottieOverlay(
                    root = binding.contentLayout,
                    target = binding.iconImage,
                    offsetX = totalGoldWidth,
                    offsetY = totalGoldHeight
                )
            }
        })

        // Close reports an event whose choice depends on mode and Source, then ends with result
        // -3.
        binding.closeView.setOnClickListener {
            LastIconOnDialogTap.subscribe {
                if (1 == mode) {
                    CacheEventDispatcher.onResultEvent(StringDecoder.decode(byteArrayOf(), 2))
                } else {
                    when (it) {
                        Source.INIT -> {
                            CacheEventDispatcher.onResultEvent(ByteArrayHelper.decode(byteArrayOf(), 50))
                        }
                        Source.MODE -> {
                            CacheEventDispatcher.onResultEvent(ByteArrayHelper.decode(byteArrayOf(), 251))
                        }
                        Source.UI -> {
                            CacheEventDispatcher.onResultEvent(StringDecoder.decode(byteArrayOf(), 23))
                        }
                        Source.GOLD_UPDATE -> {
                            val bytes = byteArrayOf()
                            var index = bytes.size - 1
                            while (index >= 1) {
                                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                                index--
                            }
                            if (bytes.isNotEmpty()) bytes[0] = (65 xor bytes[0].toInt()).toByte()
                            CacheEventDispatcher.onResultEvent(String(bytes, Charsets.UTF_8))
                        }
                        else -> {
                        }
                    }
                }
            }
            setResult(-3)
            // The state-loss variant avoids the exception that dismiss throws once the fragment
            // state is saved.
            dismissAllowingStateLoss()
        }

        // Only mode 2 counts as needing an ad; every other mode gets the plain button label.
        val isNeedAd = (mode == 2)
        ValueController.getInstance().formatValue(amount * 2 )
        setActionState(isNeedAd)
        // false keeps the mode-based number; only the loaded-ad path passes true.
        refreshPrice(false)

        ValueController.getInstance().apply {
            // initModel runs before value is read, so the title shows the freshly initialized
            // value.
            initModel()
            setTitleText(formatValue(value))
        }

        binding.iconImage.setOnClickListener {
            // Mode 2 dismisses with result -3 the same way close does; every other mode reports an
            // event and preloads an ad.
            when(mode){
                2 -> {
                    LastIconOnDialogTap.subscribe {
                        when (it) {
                            Source.INIT -> {
                                CacheEventDispatcher.onResultEvent(StringDecoder.decode(byteArrayOf(), 245))
                            }
                            Source.MODE -> {
                                CacheEventDispatcher.onResultEvent(ByteArrayHelper.decode(byteArrayOf(), 87))
                            }
                            Source.UI -> {
                                CacheEventDispatcher.onResultEvent(ByteArrayHelper.decode(byteArrayOf(), 8))
                            }
                            Source.GOLD_UPDATE -> {
                                val bytes = byteArrayOf()
                                var index = bytes.size - 1
                                while (index >= 1) {
                                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                                    index--
                                }
                                if (bytes.isNotEmpty()) bytes[0] = (199 xor bytes[0].toInt()).toByte()
                                CacheEventDispatcher.onResultEvent(String(bytes, Charsets.UTF_8))
                            }
                            else -> {

                            }
                        }
                    }
                    setResult(-3)
                    dismissAllowingStateLoss()
                }
                else->{
                     CacheEventDispatcher.onResultEvent(StringDecoder.decode(byteArrayOf(), 168))
                     AdManager.preloadAd(
                         StringDecoder.decode(byteArrayOf(), 66),
                         childFragmentManager,
                         callback = { adStatus ->
                            when (adStatus) {
                                AdStatus.AD_LOADED -> {
                                    // Setting mode to 2 makes the next icon click take the dismiss
                                    // branch instead of preloading again.
                                    mode = 2
                                    setActionState(true)
                                    // Computed before the title is refreshed; for example, amount
                                    // 0.5 and quantity 3 give 1.5, which is added only after the
                                    // title is set.
                                    val total =  amount * quantity
                                    refreshPrice(true)
                                    ValueController.getInstance().apply {
                                        initModel()
                                        setTitleText(formatValue(value))
                                        addValue(total)
                                    }
                                }
                                AdStatus.AD_FAILED -> {
                                    // mode stays unchanged on failure, so another icon click tries
                                    // the preload again.
                                    ContentCallback.show(getString(R.string.ad_load_failed), binding.iconImage)
                                }

                                else -> {
                                }
                            }
                        }
                    )

                }
            }

        }

        // Shows an ad inside frameRoot with this fragment as owner; the completion callback does
        // nothing.
        AdManager.showAd(
            StringDecoder.decode(byteArrayOf(), 128),
            binding.frameRoot,
            this
         ){
        }
    }

    // Stop the close countdown before the view goes away.
    override fun onDestroyView() {
        // Placed before super so the binding still points at the live view when the countdown is
        // stopped.
        binding.closeView?.cancel()
        super.onDestroyView()
    }

    override fun onRelease() {
    }

    fun refreshPrice(isViewAd:Boolean){
         // Mode 1 shows amount × quantity and other modes show amount alone; for example, amount
         // 0.5 and quantity 3 give 1.5 in mode 1 and 0.5 in mode 2.
         val number = if (1 == mode) ValueController.getInstance().formatValue(amount*quantity)
                      else        ValueController.getInstance().formatValue(amount)
         // isViewAd forces the multiplied value whatever the mode, so after an ad loads in mode 2
         // the 0.5 becomes 1.5.
         val doubleNumber =  if(isViewAd)ValueController.getInstance().formatValue(amount*quantity) else number
         binding.cancelText.apply {
             // Visible only in mode 1; its text uses the raw Float amount, not the formatted one.
             this.visibility = if (mode == 1) View.VISIBLE else View.GONE
             this.text = "${ByteArrayHelper.decode(byteArrayOf(), 14)}${amount}"
         }
         // The prefix differs by mode, and both versions end with the unit 元 after the number.
         val balanceText = if (1 == mode) "${StringDecoder.decode(byteArrayOf(), 67)}${doubleNumber}元" else "${ByteArrayHelper.decode(byteArrayOf(), 109)}${doubleNumber}元"
         val fullText = "$balanceText"
         val balanceTextColor =  Color.parseColor(ByteArrayHelper.decode(byteArrayOf(), 74))// 金额颜色

        binding.actionText.apply {
             val spannableString = SpannableString(fullText)
             // Styling is skipped when the parsed color is fully transparent.
             if (balanceTextColor != Color.TRANSPARENT) {
                  // The first occurrence of the number is styled; if it is not found (-1), the
                  // text is shown without spans.
                  val startIndex = fullText.indexOf(doubleNumber)
                  if (startIndex >= 0) {
                       val endIndex = startIndex + doubleNumber.length
                       // 金额放大
                       spannableString.setSpan(AbsoluteSizeSpan(39, true), startIndex, endIndex,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                       spannableString.setSpan(ForegroundColorSpan(balanceTextColor), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                  }
             }
               this.text = spannableString
         }
    }

    companion object {
        /**
         * Runs once, when the companion is initialized; the decoded results are not stored.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 159)
            ByteArrayHelper.decode(byteArrayOf(), 96)
            StringDecoder.decode(byteArrayOf(), 221)
        }
    }
}
