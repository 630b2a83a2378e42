/*
 * A FrameLayout that, after each normal measure pass, sends the sizes carried by its incoming
 * width and height measure specs to an optional listener.
 */
package com.mc.cpyr.module_photo.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * description： 拍照view
 */
class CameraMeasureFrameLayout(context: Context, attr: AttributeSet?) : FrameLayout(context, attr) {
    // 测量后回调测得的宽高
    interface OnMeasureListener {
        fun onMeasured(width: Int, height: Int)
    }

    var onMeasureListener: OnMeasureListener? = null
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // These are spec sizes, not the measured dimensions. An AT_MOST spec of 1080 reports 1080
        // even when the children need less. Nothing is sent while the listener is null.
        onMeasureListener?.onMeasured(
            MeasureSpec.getSize(widthMeasureSpec),
            MeasureSpec.getSize(heightMeasureSpec)
        )
    }
}
