/*
 * Paints a dim layer over its whole size, cuts the padded target back out with a CLEAR paint, and
 * lays each child tip out against targetRect. The style setters only store fields that the next
 * onDraw reads. setTargetRect pads with the padding value set at that moment, so setPadding has to
 * come first.
 */
package app.overlay.highlight.core.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.view.ViewGroup

/**
 * The guide's overlay: dims the window, leaves the target's rounded rectangle (or circle) clear and places each tip
 * beside the target: its gravity says the side (1 left, 2 right, 3 below, 4 above, else over the target), its
 * animation style the alignment along that side (32 start, 48 end, else centre), its offsets move it (dp).
 */
class HighlightView(context: Context) : ViewGroup(context) {

    var targetRect = Rect()
        private set
    private var fullingColor = 0
    private var fullingAlpha = 255
    private var corner = 0
    private var padding = 0
    private var graphStyle = 0
    private var overlayTarget = false
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * A ViewGroup skips onDraw unless told otherwise, and the software layer lets CLEAR make
     * pixels transparent rather than black.
     */
    init {
        setWillNotDraw(false)
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    fun setFullingColor(color: Int) { fullingColor = color }
    fun setFullingAlpha(alpha: Int) { fullingAlpha = alpha }
    fun setHighTargetCorner(corner: Int) { this.corner = corner }
    fun setPadding(padding: Int) { this.padding = padding }
    /**
     * These four change the View's own padding, which neither targetRect nor onLayout reads; only
     * the one-value setPadding widens the target.
     */
    fun setPaddingLeft(left: Int) = setPadding(left, paddingTop, paddingRight, paddingBottom)
    fun setPaddingTop(top: Int) = setPadding(paddingLeft, top, paddingRight, paddingBottom)
    fun setPaddingRight(right: Int) = setPadding(paddingLeft, paddingTop, right, paddingBottom)
    fun setPaddingBottom(bottom: Int) = setPadding(paddingLeft, paddingTop, paddingRight, bottom)
    /** 0: a rounded rectangle around the target, else a circle. */
    fun setHighTargetGraphStyle(style: Int) { graphStyle = style }
    /** Whether the dim layer covers the target too. */
    fun setOverlayTarget(overlay: Boolean) { overlayTarget = overlay }
    fun setTargetRect(rect: Rect) {
        // The copy keeps later changes to the caller's Rect from moving the hole. A negative inset
        // grows it: (100,200,300,260) with padding 8 gives (92,192,308,268).
        targetRect = Rect(rect).apply { inset(-padding, -padding) }
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val target = targetRect
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Each tip must be added with this class's LayoutParams, or this cast throws.
            val params = child.layoutParams as LayoutParams
            val w = child.measuredWidth
            val h = child.measuredHeight
            // For that target and a tip 100 wide, animStyle 32 gives x 92, 48 gives 208 and
            // anything else 150.
            val alongX = when (params.animStyle) {
                32 -> target.left
                48 -> target.right - w
                else -> target.centerX() - w / 2
            }
            val alongY = when (params.animStyle) {
                32 -> target.top
                48 -> target.bottom - h
                else -> target.centerY() - h / 2
            }
            var left = when (params.gravity) {
                1 -> target.left - w
                2 -> target.right
                else -> alongX
            }
            // Only side tips (gravity 1 or 2) use alongY; gravity 0 or an unknown value puts the
            // tip's top on the target's top, so the tip covers the target.
            var top = when (params.gravity) {
                3 -> target.bottom
                4 -> target.top - h
                1, 2 -> alongY
                else -> target.top
            }
            // Offsets are in dp: 10 at density 2.75 adds 27 px, because toInt truncates.
            val density = resources.displayMetrics.density
            left += (params.xOffset * density).toInt()
            top += (params.yOffset * density).toInt()
            child.layout(left, top, left + w, top + h)
        }
    }

    override fun onDraw(canvas: Canvas) {
        // The paint is shared across frames, so the CLEAR mode left by the last draw is removed
        // first; setting alpha after color overrides the colour's own alpha.
        paint.xfermode = null
        paint.color = fullingColor
        paint.alpha = fullingAlpha
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
        if (overlayTarget || targetRect.isEmpty) return
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        if (graphStyle == 0) {
            canvas.drawRoundRect(RectF(targetRect), corner.toFloat(), corner.toFloat(), paint)
        } else {
            // The radius is half the longer side: a 216x76 target gets 108, so the circle reaches
            // past the short sides.
            val radius = maxOf(targetRect.width(), targetRect.height()) / 2f
            canvas.drawCircle(targetRect.exactCenterX(), targetRect.exactCenterY(), radius, paint)
        }
    }

    /** Where a tip sits around the target (see the class). */
    class LayoutParams(width: Int, height: Int) : ViewGroup.LayoutParams(width, height) {
        var xOffset = 0
        var yOffset = 0
        var gravity = 0
        var animStyle = 0
    }
}
