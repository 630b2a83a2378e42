/*
 * Draws a CardView whose four corners can each have their own radius, read from the CornerStyle
 * attributes when the view is built. Each onDraw rebuilds a rounded-rectangle path over the view's
 * drawing rect and clips the canvas to it before the card's normal drawing runs.
 */
package com.mc.cpyr.molule_change_background.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet

import androidx.cardview.widget.CardView

import lib.feature.common.R

class RadiusCardView(context: Context, attribute: AttributeSet?) :
    CardView(context, attribute, 0) {

    /**
     * Kept as a field and reset on every draw, so no new Path is allocated per frame.
     */
    private val clipPath: Path = Path()

    private val topLeftRadius: Float
    private val topRightRadius: Float
    private val bottomLeftRadius: Float
    private val bottomRightRadius: Float

    init {
        // Any corner attribute left unset falls back to 0f, which gives a square corner;
        // getDimension returns pixels after unit conversion.
        val typedArray = context.obtainStyledAttributes(attribute, R.styleable.CornerStyle)
        topLeftRadius =
            typedArray.getDimension(R.styleable.CornerStyle_topLeftRadius, 0f)
        topRightRadius =
            typedArray.getDimension(R.styleable.CornerStyle_topRightRadius, 0f)
        bottomLeftRadius =
            typedArray.getDimension(R.styleable.CornerStyle_bottomLeftRadius, 0f)
        bottomRightRadius =
            typedArray.getDimension(R.styleable.CornerStyle_bottomRightRadius, 0f)
        typedArray.recycle()
    }

    private fun getRectF(): RectF {
        val drawRect = Rect()
        // getDrawingRect gives the visible area in the view's own coordinates, shifted by scroll;
        // for example, an unscrolled 200x100 view yields (0,0,200,100).
        getDrawingRect(drawRect)
        return RectF(drawRect)
    }

    override fun onDraw(canvas: Canvas) {
        val rectf = getRectF()
        clipPath.reset()
        // x/y radius pairs: top-left, top-right, bottom-right, bottom-left
        clipPath.addRoundRect(
            rectf,
            floatArrayOf(
                topLeftRadius, topLeftRadius,
                topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius,
                bottomLeftRadius, bottomLeftRadius
            ),
            Path.Direction.CW
        )
        // Clipping before super.onDraw cuts whatever the card draws here to the rounded path.
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
    }

}
