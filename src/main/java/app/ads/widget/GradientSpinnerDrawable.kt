/*
 * Draws a rectangle outline with rounded corners whose stroke is filled by a rotating sweep
 * gradient, and animates it by rescheduling its own invalidation. onBoundsChange builds the path,
 * shader and speed in the shared SpinnerState, so nothing is drawn before bounds are set. start
 * records a start time, draw turns the time since then into a gradient angle and queues the next
 * frame, and stop clears the time and cancels that frame.
 */
package app.ads.widget

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.CornerPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.SweepGradient
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.SystemClock
import kotlin.math.max

/**
 * durationMs must be above zero because draw takes a modulo by it and onBoundsChange divides by
 * it, and colors needs at least two entries for SweepGradient.
 */
class GradientSpinnerDrawable(
    private var strokeWidth: Float,
    private var cornerRadius: Float,
    private var durationMs: Long,
    private val colors: IntArray
) : Drawable(), Animatable {
    private val stateLazy = lazy { SpinnerState() }
    private val invalidateRunnable = Runnable { invalidateSelf() }

    override fun draw(canvas: Canvas) {
        val startMs = System.currentTimeMillis()
        val s = state
        if (s.path != null) {
            canvas.apply {
                save()
                // Rotate the sweep gradient around the centre by the time spent in the current cycle
                val eased = (SystemClock.uptimeMillis() - s.startTime) % durationMs
                // With durationMs 1000 the speed is 0.36 degrees per ms, so 250 ms into a cycle
                // gives a 90 degree turn.
                val angle = eased * s.rotationSpeed
                val gradient = s.paint.shader
                if (gradient != null) {
                    val matrix = Matrix()
                    gradient.getLocalMatrix(matrix)
                    // setRotate replaces the whole matrix, so the angle is absolute for this frame
                    // and does not build up across frames.
                    matrix.setRotate(angle, s.bounds.centerX().toFloat(), s.bounds.centerY().toFloat())
                    gradient.setLocalMatrix(matrix)
                }
                drawPath(s.path!!, s.paint)
                restore()
            }
        }
        // Example: a draw that takes 4 ms queues the next one in 12 ms, and one that takes 20 ms
        // queues it in 1 ms.
        val elapsed = System.currentTimeMillis() - startMs
        if (isRunning()) {
            // Next frame about 16 ms after this one started, at least 1 ms from now
            scheduleSelf(invalidateRunnable, max(16L - elapsed, 1L))
        }
    }

    override fun setAlpha(alpha: Int) = Unit

    override fun setColorFilter(colorFilter: ColorFilter?) = Unit

    override fun getOpacity() = PixelFormat.TRANSLUCENT

    override fun isRunning(): Boolean = state.isRunning()

    private val state: SpinnerState
        get() = stateLazy.value

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        state.apply {
            this@apply.bounds.set(bounds)
            path = Path()
            // Insets the rect by half the stroke so the stroke stays inside the bounds; toInt
            // truncates, so a 5 px stroke insets 2 px.
            val offset = (strokeWidth / 2).toInt()
            this@apply.bounds.apply {
                left += offset
                top += offset
                right -= offset
                bottom -= offset
            }

            val rect = this@apply.bounds
            path!!.apply {
                moveTo(rect.left.toFloat(), rect.top.toFloat())
                lineTo(rect.right.toFloat(), rect.top.toFloat())
                lineTo(rect.right.toFloat(), rect.bottom.toFloat())
                lineTo(rect.left.toFloat(), rect.bottom.toFloat())
                close()
            }

            val gradient = SweepGradient(
                this@apply.bounds.centerX().toFloat(), this@apply.bounds.centerY().toFloat(), colors, null
            )
            paint.apply {
                shader = gradient
                pathEffect = CornerPathEffect(cornerRadius)
                style = Paint.Style.STROKE
                strokeWidth = this@GradientSpinnerDrawable.strokeWidth
            }
            // One full turn per durationMs, replacing the default of 2 set in SpinnerState.
            rotationSpeed = 360F / durationMs
        }
    }

    override fun start() {
        // Skipped while running, so a second start does not reset the cycle.
        if (!isRunning()) state.start()
    }

    override fun stop() {
        if (isRunning()) state.stop()
        unscheduleSelf(invalidateRunnable)
    }

    private inner class SpinnerState : Animatable {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        val bounds = Rect()
        var path: Path? = null
        var rotationSpeed = 2F
        var startTime: Long = 0L

        /**
         * A startTime of zero doubles as the stopped flag.
         */
        override fun isRunning(): Boolean = startTime > 0L

        override fun start() {
            startTime = SystemClock.uptimeMillis()
        }

        override fun stop() {
            startTime = 0L
        }
    }
}
