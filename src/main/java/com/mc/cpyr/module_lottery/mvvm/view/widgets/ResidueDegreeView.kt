/*
 * A ConstraintLayout holding a switch and a count label from an inflated layout, set up from two
 * styled attributes: a count that defaults to 50 and a switch state that defaults to true. Both
 * values reach the views only through the setters, which init calls once the views are found.
 */
package com.mc.cpyr.module_lottery.mvvm.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout

import com.android.dctsrjo.zuctsbanana.R

import support.strings.StringDecoder

import app.feature.lottery.main.AttrIds

class ResidueDegreeView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    private var autoNum: Int = 50
    private var autoLottery: Boolean = true
    private lateinit var autoSwitch: SwitchCompat
    private lateinit var numberText: AppCompatTextView

    init {
        val root = View.inflate(context, R.layout.fu6, this)
        val a = context.obtainStyledAttributes(
            attrs, AttrIds.attrIds
        )
        autoNum = a.getInt(0, 50)
        autoLottery = a.getBoolean(1, true)
        a.recycle()

        val switchView = root.findViewById<SwitchCompat>(R.id.dr7)
        autoSwitch = switchView as SwitchCompat

        val numberTextView = root.findViewById<AppCompatTextView>(R.id.h9n)
        numberText = numberTextView as AppCompatTextView

        // These calls must come after both lateinit views are assigned. No caller listener is
        // attached yet, so setting the initial switch state notifies nobody.
        setAutoNum(autoNum)
        setAutoLottery(autoLottery)

    }

    fun setAutoLottery(enabled: Boolean) {
        autoLottery = enabled
        autoSwitch.isChecked = autoLottery

    }

    fun setAutoNum(num: Int) {
        autoNum = num
        // A negative count is still stored, but the label keeps showing its previous text.
        num.takeIf { it >= 0 }?.run {
            numberText.text = StringDecoder.decode(byteArrayOf(), 214) + autoNum
        }
    }

    fun setSwitchListener(l: CompoundButton.OnCheckedChangeListener) {
        autoSwitch.setOnCheckedChangeListener(l)
    }
}
