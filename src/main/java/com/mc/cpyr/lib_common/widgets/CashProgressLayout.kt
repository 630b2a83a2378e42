/*
 * Shows cash progress through observable fields that an inflated data-binding layout reads.
 * Setting mMoney updates mProgress at once and starts a one-second count-up animation whose frames
 * go to CashProgressAnimListener. Setting mMax derives the remaining-amount text in sMAX and the
 * value in mMaxProgress from whatever mMoney holds at that moment, so mMoney should be set first
 * for that text to be current. mMode is read once from the first styled attribute in the
 * constructor.
 */
package com.mc.cpyr.lib_common.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField

import com.android.dctsrjo.zuctsbanana.R

import app.ui.attrs.UiAttrs
import app.bank.rate.ValueController
import app.main.common.ui.databinding.CashProgressLayoutBinding
import app.dialog.reward.progress.CashProgressAnimListener

import oOoOo0oo.ooooO0Oo.o0O0oOoO_2

class CashProgressLayout:RelativeLayout {

    var mProgress: ObservableField<Int> = ObservableField(0)
    var mMoney:Float = 0f
        set(value) {
            field = value
            // Progress keeps only the whole part, so 42.7 becomes 42, and that same number is the
            // animation target.
            mProgress.set(field.toInt())
            val animNum = field.toInt()
            // A running animation is ended before a new one is built, so two animators never feed
            // the listener at once; end jumps it to its final value.
            animator?.end()
            // Zero or negative amounts still set progress but start no animation.
            if(animNum> 0){
                animator = ValueAnimator.ofInt(0,animNum).apply {
                    duration = 1000L
                    interpolator = DecelerateInterpolator()
                    repeatCount = 0
                    addUpdateListener(CashProgressAnimListener(this@CashProgressLayout))
                }
                animator?.start()
            }
        }
    var sMAX: ObservableField<String> = ObservableField()
    var mMaxProgress: ObservableField<Int> = ObservableField(0)
    // The setter only updates the derived text and progress; the stored value stays as initialized.
    var mMax:Int = 100
        set(value) {
            var vc = ValueController.initModel()
            // The remaining amount is the target minus the current money, for example 100 - 42.7 =
            // 57.3, formatted by the value controller.
            val moreMoneyPair = vc.formatValue(value - mMoney)
            val builder = StringBuilder()
            oO0OOoOo.o0oOOooO.Oooo0O0.o0O0oo00.o0O0oo00.oooOO0o0(byteArrayOf(), 33, builder, moreMoneyPair)
            sMAX.set(builder.append(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 143)).toString())
            // The bar maximum sits 30 below the target, so 100 gives 70.
            mMaxProgress.set(value - 30)
        }
    var mMode:ObservableField<Int> = ObservableField(0)
    var animator:ValueAnimator? = null
    var binding: CashProgressLayoutBinding

    constructor(context: Context, attrs: AttributeSet):super(context,attrs,0){
        var typedArrayPhase: TypedArray?= null
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.gy7,this,true)
        // Lets the layout's binding expressions read this view's observable fields.
        binding.view = this
        try {
            typedArrayPhase = context.obtainStyledAttributes(attrs, UiAttrs.colorAttrs)
            // Index 0 of the attribute array selects the mode, with 0 when it is unset.
            mMode.set(typedArrayPhase.getInt(0,0))
        }catch (e:Exception){
            e.printStackTrace()
        }finally {
            // Recycled in finally so the array is released even when reading it throws.
            typedArrayPhase?.recycle()
        }
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)
    }

}
