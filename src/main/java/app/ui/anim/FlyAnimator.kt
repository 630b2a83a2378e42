/*
 * Starts a number of staggered fly animations, each of which adds an ImageView inside the
 * container at the start view's spot. Window coordinates of the container, the start view and the
 * end view are turned into Bounds relative to the container. One ValueAnimator per view drives
 * PositionUpdateListener from the start bounds to the end bounds. The container, the flying view
 * and the animator itself are passed to FlyListener.
 */
package app.ui.anim

import android.animation.ValueAnimator
import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import app.text.codec.ByteArrayStringDecoder
import app.ui.anim.SharedElementTransition.Bounds
import com.android.dctsrjo.zuctsbanana.R
import support.strings.StringDecoder

/**
 * 飞翔动画辅助类
 */
object FlyAnimator {

    init {
        // 解码结果未被使用
        StringDecoder.decode(byteArrayOf(), 125)
    }

    /**
     * 通用飞翔动画，支持任意 View 作为起点和终点。
     * startView 和 endView 尺寸保持不变。
     */
    fun animateFly(container: ViewGroup?, startView: View?, endView: View, count: Int, listener: SharedElementTransition.TransitionListener?) {
        // A count of zero or less logs a warning and returns before any view is added.
        if (count <= 0) {
            Log.w(StringDecoder.decode(byteArrayOf(), 22), ByteArrayStringDecoder.decode(byteArrayOf(), 240) + count)
            return
        }

        // Each index gets its own view and its own animator, with the start delayed by 200 ms per
        // index, so a count of 3 starts the views at 0, 200 and 400 ms.
        for (index in 0 until count) {
            // 为下一个动画添加初始延迟
            val startDelay = 200L * index;

            // The null check sits inside the loop, so a null container or start view logs one
            // warning per index and adds no views.
            if (container == null || startView == null) {
                Log.w(
                    ByteArrayStringDecoder.decode(byteArrayOf(), 220),
                    StringDecoder.decode(byteArrayOf(), 33) + container +
                        ByteArrayStringDecoder.decode(byteArrayOf(), 48) + startView +
                        ByteArrayStringDecoder.decode(byteArrayOf(), 107) + endView
                )
                continue
            }

            if (startDelay < 0) {
                Log.w(StringDecoder.decode(byteArrayOf(), 246), StringDecoder.decode(byteArrayOf(), 218) + startDelay)
                continue
            }

            val containerLocation = IntArray(2)
            val startLocation = IntArray(2)
            val endLocation = IntArray(2)

            // Subtracting the container's window location gives offsets inside the container: a
            // container at (0, 100) and a start view at (40, 300) give a start of (40, 200).
            container.getLocationInWindow(containerLocation)
            startView.getLocationInWindow(startLocation)
            endView.getLocationInWindow(endLocation)

            val startBounds = Bounds(
                startLocation[0] - containerLocation[0],
                startLocation[1] - containerLocation[1],
                startView.width,
                startView.height,
            )

            val endBounds = Bounds(
                endLocation[0] - containerLocation[0],
                endLocation[1] - containerLocation[1],
                endView.width,
                endView.height,
            )

            val context: Context = container.context
            val flyingView = ImageView(context)
            flyingView.setImageResource(R.drawable.zi7)
            flyingView.x = startBounds.x.toFloat()
            flyingView.y = startBounds.y.toFloat()

            // The flying view takes the start view's width and height.
            val layoutParams = ViewGroup.LayoutParams(startBounds.width, startBounds.height)
            // The view is added right away, so it already sits still at the start bounds while its
            // start delay runs.
            container.addView(flyingView, layoutParams)

            val animator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 800 // 固定 800ms 动画时长
                repeatCount = 0
                interpolator = AccelerateDecelerateInterpolator()
                // The update listener gets the start bounds and the end bounds so it can place the
                // view for each animated fraction from 0 to 1.
                addUpdateListener(PositionUpdateListener(null, flyingView, startBounds, endBounds))
                // Inside apply, this is the animator itself, so FlyListener receives the same
                // animator that it listens to.
                addListener(FlyListener(container, flyingView, null, this, null))
            }

            // The delay is set after apply and before start, so each animator waits its 200 ms
            // step before it runs.
            animator.startDelay = startDelay
            animator.start()
        }
    }

}
