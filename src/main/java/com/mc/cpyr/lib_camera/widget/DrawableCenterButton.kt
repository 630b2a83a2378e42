/*
 * Button that draws its side icon and text as one block centred horizontally, by shrinking the
 * text area with right padding and shifting the canvas.
 */
package com.mc.cpyr.lib_camera.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

class DrawableCenterButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) :
    androidx.appcompat.widget.AppCompatButton(
        context, attrs
    ) {
    override fun onDraw(canvas: Canvas) {
        val drawables = compoundDrawables
        //把图标和文字整体居中
        if (drawables != null) {
            // Uses the left drawable, falling back to the right one; top and bottom drawables are
            // ignored.
            var drawableLeft = drawables[0]
            if (drawableLeft == null) {
                drawableLeft = drawables[2]
            }
            val textWidth = paint.measureText(text.toString())
            val drawablePadding = compoundDrawablePadding
            val drawableWidth = drawableLeft?.intrinsicWidth ?: 0
            val bodyWidth = textWidth + drawableWidth + drawablePadding
            setPadding(0, 0, (width - bodyWidth).toInt(), 0)
            // Example: width 300, text 100, icon 24, padding 8 gives body 132, right padding 168
            // and a shift of 84, so content spans 84 to 216.
            canvas?.translate((width - bodyWidth) / 2, 0f)
        }
        super.onDraw(canvas)
    }
}
