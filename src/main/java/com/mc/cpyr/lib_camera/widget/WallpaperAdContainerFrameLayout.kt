/*
 * A FrameLayout that hands each size change to an optional callback, with the layout itself as the
 * receiver. Changes where the new height is zero or less are dropped, so the callback only sees
 * sizes with a positive height.
 */
package com.mc.cpyr.lib_camera.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class WallpaperAdContainerFrameLayout(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0) {
    /**
     * A receiver lambda, so the callback can call this layout's methods directly.
     */
    private var sizeChangedListener: ((WallpaperAdContainerFrameLayout.(w: Int, h: Int) -> Unit))? =
        null

    fun setOnSizeChanged(onSizeChanged: (WallpaperAdContainerFrameLayout.(w: Int, h: Int) -> Unit)?) {
        sizeChangedListener = onSizeChanged
    }

    fun getOnSizeChanged(): ((WallpaperAdContainerFrameLayout.(w: Int, h: Int) -> Unit))? {
        return sizeChangedListener
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // For a width of 1080 and a height of 0 nothing is called; for 1080 and 300 the callback
        // gets (1080, 300). The old size is never passed.
        if (h <= 0) {
            return
        }
        sizeChangedListener?.invoke(this, w, h)
    }
}
