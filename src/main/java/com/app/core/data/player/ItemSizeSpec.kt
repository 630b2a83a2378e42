package com.app.core.data.player

import ad.view.info.AdInfo
import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ui.render.ViewFactory

/** Shows an ad of the wallpaper grid as a cell of the grid's size: [width] by [height] pixels. */
class ItemSizeSpec(private val width: Int, private val height: Int) : ViewFactory {
    override fun createView(context: Context, group: ViewGroup, adInfo: AdInfo): View =
        adInfo.view.also { it.layoutParams = ViewGroup.LayoutParams(width, height) }
}
