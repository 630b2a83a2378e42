package com.mc.cpyr.lib_common.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

/** The guide that flies copies of a view to another view, to show where a reward goes. */
object GuideHelper {
    /** Flies [count] copies of [from] to [to], one after another, inside [root]; [onEnd] runs when the last lands. */
    fun flyTo(root: ViewGroup, from: View, to: View, count: Int, onEnd: () -> Unit) {
        val rootLocation = IntArray(2).also { root.getLocationInWindow(it) }
        val fromLocation = IntArray(2).also { from.getLocationInWindow(it) }
        val toLocation = IntArray(2).also { to.getLocationInWindow(it) }
        for (index in 0 until count) {
            val copy = ImageView(root.context)
            if (from is ImageView) copy.setImageDrawable(from.drawable) else copy.background = from.background
            copy.x = (fromLocation[0] - rootLocation[0]).toFloat()
            copy.y = (fromLocation[1] - rootLocation[1]).toFloat()
            root.addView(copy, ViewGroup.LayoutParams(from.width, from.height))
            copy.animate()
                .x((toLocation[0] - rootLocation[0]).toFloat())
                .y((toLocation[1] - rootLocation[1]).toFloat())
                .setStartDelay(200L * index)
                .setDuration(800L)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        root.removeView(copy)
                        if (index == count - 1) onEnd()
                    }
                })
        }
    }
}
