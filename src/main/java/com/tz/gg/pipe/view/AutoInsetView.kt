package com.tz.gg.pipe.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import app.ui.dialog.reward.base.popup.RewardDialogFragment
import app.logging.core.factory.impl.Logger.LogFactory
import app.text.codec.bytes.impl.ByteArrayStringDecoder
import support.strings.StringDecoder

class AutoInsetView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    @JvmField
    val systemInsets = Rect()

    // Keeps the first insets with a top inset and asks for a new layout when the height no longer matches it.
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        if (systemInsets.top > 0) {
            return insets
        }
        systemInsets.left = insets.systemWindowInsetLeft
        systemInsets.top = insets.systemWindowInsetTop
        systemInsets.right = insets.systemWindowInsetRight
        systemInsets.bottom = insets.systemWindowInsetBottom
        if (RewardDialogFragment.isLogEnabled(1)) {
            LogFactory.log(
                ByteArrayStringDecoder.decode(byteArrayOf(), 234) + systemInsets +
                    StringDecoder.decode(byteArrayOf(), 254) + this.hashCode() +
                    ByteArrayStringDecoder.decode(byteArrayOf(), 20) + insets.isConsumed
            )
        }
        if (systemInsets.top != this.measuredHeight) {
            requestLayout()
        }
        return insets
    }

    // The height is the top system window inset.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode: Int = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize: Int = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode: Int = MeasureSpec.getMode(widthMeasureSpec)
        val heightSize: Int = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(widthSize, systemInsets.top)
    }

    companion object {
        // Decodes a string at class initialisation; the result is not kept
        init {
            StringDecoder.decode(byteArrayOf(), 40)
        }
    }
}
