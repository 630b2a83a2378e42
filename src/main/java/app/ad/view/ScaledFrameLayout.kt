/*
 * Frame layout that, in state 4 with a target size set, lays out its first child at that fixed
 * size and scales it to fill the available width. Its own height grows in proportion. onMeasure
 * computes the scale and onLayout reads it, so measurement must run first. In any other state both
 * fall back to normal FrameLayout behaviour.
 */
package app.ad.view

import android.content.Context
import android.widget.FrameLayout
import app.base.text.codec.core.StringCipher

class ScaledFrameLayout(context: Context) : FrameLayout(context) {
    @JvmField
    var targetWidth: Int = 0
    @JvmField
    var targetHeight: Int = 0
    @JvmField
    var scale: Float = 1f
    @JvmField
    var state: Int = 0

    companion object {
        init {
            StringCipher.decode(byteArrayOf(), 246)
        }
    }

    fun isScalable(): Boolean {
        return state == 4 && targetWidth > 0 && targetHeight > 0
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (isScalable()) {
            val child = getChildAt(0) ?: return
            val width = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
            // Scale the fixed-size child so that it fills the available width.
            scale = (width - (paddingStart + paddingEnd)).toFloat() / targetWidth
            val height = paddingTop + (targetHeight * scale).toInt() + paddingBottom
            setMeasuredDimension(width, height)
            // The child is measured at its unscaled target size; the enlargement comes only from
            // scaleX and scaleY set in onLayout.
            child.measure(
                MeasureSpec.makeMeasureSpec(
                    targetWidth,
                    MeasureSpec.EXACTLY
                ),
                MeasureSpec.makeMeasureSpec(targetHeight, MeasureSpec.EXACTLY)
            )
            return
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (isScalable()) {
            val child = getChildAt(0) ?: return
            val width = r - l
            val height = b - t
            val contentWidth = width - paddingStart - paddingEnd
            val contentHeight = height - paddingTop - paddingBottom
            // The child keeps its target size and is centred; the scale makes it fit the content area.
            val left = -(targetWidth - contentWidth) / 2 + paddingStart
            val right = width + (targetWidth - contentWidth) / 2 - paddingEnd
            val top = -(targetHeight - contentHeight) / 2 + paddingTop
            val bottom = height + (targetHeight - contentHeight) / 2 - paddingBottom
            child.scaleX = scale
            child.scaleY = scale
            child.layout(left, top, right, bottom)
            return
        }
        super.onLayout(changed, l, t, r, b)
    }
}
