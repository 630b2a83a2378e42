/*
 * Flies an image copy of a source view across a root container to a target view's place,
 * optionally several times in a staggered row. runTransition checks the count and calls
 * animationPerTime once per flight. Each call measures both views relative to root and adds a new
 * ImageView at the source's bounds. It then starts an 800 ms eased animation delayed by that
 * flight's offset. Bounds carries root-relative position and size, and a TransitionListener
 * receives progress plus start and end events.
 */
package app.ui.anim

import android.animation.Animator
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import app.common.text.codec.bytes.ByteArrayStringDecoder
import androidx.fragment.app.FragmentActivity
import app.ui.util.requireActivity
import app.animation.ValueAnimatorDriver
import base.text.StringDecoder

/**
 * 共享元素过渡动画实用程序
 *
 * 功能：
 * 1. 在指定的父视图窗体中创建动画视图。
 * 2. 支持动画次数和时间设置。
 * 3. 支持错误处理和日志记录。
 */
object SharedElementTransition {
    /**
     * 按动画进度插值视图的位置和尺寸
     *
     * @param target 目标视图
     * @param start 起始边界
     * @param end 结束边界
     * @param fraction 动画进度
     */
    private fun interpolateBounds(
        target: View,
        start: Bounds,
        end: Bounds,
        fraction: Float
    ) {
        val startX = start.x
        val startY = start.y
        val startWidth = start.width
        val startHeight = start.height
        val endX = end.x
        val endY = end.y
        val endWidth = end.width
        val endHeight = end.height

        // Position and size move linearly together, so fraction 0 gives the start bounds and
        // fraction 1 gives the end bounds.
        target.x = startX + (endX - startX) * fraction
        target.y = startY + (endY - startY) * fraction

        val lp = target.layoutParams
        // Sizes truncate toward zero; for example, width 100 to 200 at fraction 0.333 gives 133.
        lp.width = (startWidth + (endWidth - startWidth) * fraction).toInt()
        lp.height = (startHeight + (endHeight - startHeight) * fraction).toInt()
        // Reassigning layoutParams requests a new layout, so the changed size takes effect.
        target.layoutParams = lp
    }

    /**
     * 边界
     *
     * @property x X坐标
     * @property y Y坐标
     * @property width 宽度
     * @property height 高度
     */
    data class Bounds(var x: Int, var y: Int, var width: Int, var height: Int)

    /**
     * 过渡动画监听器
     */
    interface TransitionListener {
        /**
         * Receives the animation progress on every frame, for example from PositionUpdateListener
         * before it moves the view.
         */
        fun update(fraction: Float)
        fun onAnimationStart(animation: Animator?)
        fun onAnimationEnd(animation: Animator?)
    }

    /**
     * 提供用于动画视图的可绘制对象
     */
    interface DrawableProvider {
        /**
         * When the source implements this, its drawable takes priority over an ImageView's
         * drawable or the view background.
         */
        fun getDrawable2(): Drawable
    }

    /**
     * Starts count flights, each delayed 200 ms more than the one before; count 3 gives delays of
     * 0, 200 and 400 ms. Only the first flight gets the listener, so progress and start and end
     * callbacks arrive once per call.
     */
    fun runTransition(
        root: ViewGroup?,
        source: View?,
        target: View,
        count: Int,
        listener: TransitionListener
    ) {

        // A zero or negative count only logs a warning; no view is added.
        if (count <= 0) {
            Log.w(
                StringDecoder.decode(byteArrayOf(), 165),
                StringDecoder.decode(byteArrayOf(), 28) + count
            )
            return
        }

        for (index in 0 until count) {
            // 只有第一次动画回调监听器
            val eachAnimationListener = if (index == 0) listener else null
            animationPerTime(
                index * 200L,
                root,
                source,
                target,
                eachAnimationListener
            )
        }

    }

    /**
     * Bounds are measured once when this runs, so a delayed flight does not follow layout changes
     * to source or target made during its delay.
     */
    private fun animationPerTime(
        time: Long, root: ViewGroup?,
        source: View?,
        target: View,
        listener: TransitionListener?
    ) {
        // A missing root or source skips only this flight, after a warning; target cannot be null
        // here.
        if (root == null || source == null) {
            Log.w(
                ByteArrayStringDecoder.decode(byteArrayOf(), 245),
                ByteArrayStringDecoder.decode(byteArrayOf(), 127) + root +
                        ByteArrayStringDecoder.decode(byteArrayOf(), 151) + source +
                        ByteArrayStringDecoder.decode(byteArrayOf(), 135) + target
            )
            return
        }

        // runTransition only passes non-negative multiples of 200, so this guards other callers.
        if (time < 0) {
            Log.w(
                StringDecoder.decode(byteArrayOf(), 177),
                ByteArrayStringDecoder.decode(byteArrayOf(), 202) + time
            )
            return
        }

        val rootLocation = IntArray(2)
        val sourceLocation = IntArray(2)
        val targetLocation = IntArray(2)
        root.getLocationInWindow(rootLocation)
        source.getLocationInWindow(sourceLocation)
        target.getLocationInWindow(targetLocation)

        // For example, source at window (300, 500) and root at (0, 100) start the copy at (300,
        // 400) inside root, with the source's width and height.
        val startBounds = Bounds(
            sourceLocation[0] - rootLocation[0],
            sourceLocation[1] - rootLocation[1],
            source.width,
            source.height
        )
        val endBounds = Bounds(
            targetLocation[0] - rootLocation[0],
            targetLocation[1] - rootLocation[1],
            target.width,
            target.height
        )

        // Each flight gets its own ImageView, so overlapping flights never move the same view.
        val animationView = ImageView(root.context)

        // The image is taken from a DrawableProvider first, then from an ImageView's drawable, and
        // otherwise from the source's background.
        if (source is DrawableProvider) {
            animationView.setImageDrawable(source.getDrawable2())
        } else if (source is ImageView) {
            animationView.setImageDrawable(source.drawable)
        } else {
            animationView.background = source.background
        }

        animationView.x = startBounds.x.toFloat()
        animationView.y = startBounds.y.toFloat()

        // 添加到 root 上
        root.addView(animationView, ViewGroup.LayoutParams(startBounds.width, startBounds.height))

        // 找到宿主后创建并启动动画
        val activity = requireActivity(source.context) as? FragmentActivity
        if (activity != null) {
            val animation = SharedElementAnimation(
                context = activity,
                listener = listener,
                view = animationView,
                startBounds = startBounds,
                endBounds = endBounds,
                rootView = root,
                startTime = time
            )

            // The same time value is given as the driver's delay and as the animation's startTime.
            // The interpolator eases the 0f to 1f progress in and out over 800 ms.
            ValueAnimatorDriver(
                owner = activity,
                callback = animation
            ).startWithInterpolator(
                delay = time,
                duration = 800L,
                interpolator = AccelerateDecelerateInterpolator(),
                0f,
                1f
            )
        }

    }


}
