package com.mc.cpyr.module_wallpaper.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The detail page's picker of a video wallpaper's style, shown with its display mode panel. */
class VideoClipSelector(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    fun showSelector() {
        visibility = VISIBLE
    }
}
