/*
 * Shows a title and a gold amount, both tinted with a color read from the styled attributes.
 * setGoldNum animates the amount from the shared value controller's current total to that total
 * plus the added number, then records the addition in the controller. The animation needs a
 * lifecycle owner stored as a tag on this view or on one of its ancestors. When no owner is found,
 * no animation runs, but the value is still added.
 */
package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner

import com.android.dctsrjo.zuctsbanana.R

import app.animation.ValueAnimatorDriver
import app.bank.rate.ValueController
import app.dialog.reward.progress.MyGoldObserveLambda
import app.ui.attrs.UiAttrs

import app.base.core.common.tools.log.LogFactory

import ext.ui.view.tint.Closer

class MySelfGoldView : ConstraintLayout {
    var myselfTitle: AppCompatTextView
    var myselfGold: AppCompatTextView
    var color: Int = 0

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        View.inflate(context, R.layout.r7t, this).apply {
            this@MySelfGoldView.myselfTitle = requireViewById<AppCompatTextView>(R.id.hgx)
            this@MySelfGoldView.myselfGold = requireViewById<AppCompatTextView>(R.id.ujj)
        }
        context.obtainStyledAttributes(attrs, UiAttrs.iconAttrs).run {
            // The color is 0 when the first icon attribute is unset.
            this@MySelfGoldView.color = getColor(0, 0)
            recycle()
        }
        Closer.tint(myselfTitle, color)
        Closer.tint(myselfGold, color)
    }

    private val log
        get() = LogFactory.getLogger(MySelfGoldView::class.java.simpleName)

    /**
     * For example, with a stored total of 200 and num 50, the text animates from 200 to 250 over
     * 1000 ms and the controller then holds 250.
     */
    fun setGoldNum(num: Float) {
        // A tag on this view wins; otherwise the loop climbs through parent views until a tagged
        // one is found or the parent is no longer a View.
        var owner: LifecycleOwner? = getTag(R.id.y_q) as LifecycleOwner?
        if (owner == null) {
            var parentView: Any? = parent
            while (owner == null && parentView is View) {
                owner = parentView.getTag(R.id.y_q) as LifecycleOwner?
                parentView = parentView.parent
            }
        }
        owner?.apply {
            ValueAnimatorDriver(
                this,
                MyGoldObserveLambda(this, this@MySelfGoldView, num)
            ).start(
                myselfGold,
                1000,
                ValueController.initModel().value,
                ValueController.initModel().value + num
            )
        }
        // Runs after the animation bounds have been read, so the animation starts from the old
        // total.
        ValueController.initModel().addValue(num)
    }
}
