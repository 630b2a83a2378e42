/*
 * A StaggeredGridLayoutManager subclass that passes all four constructor arguments straight to its
 * parent and overrides one method.
 */
package com.mc.cpyr.module_wallpaper.view.widget

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class ExpandStaggeredManager(context1: Context?, attrs1: AttributeSet?, defStyle: Int, defStyleRes: Int,
) : StaggeredGridLayoutManager(context1, attrs1, defStyle, defStyleRes) {

    override fun oO00oOo0(
        dx: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?,
    ): Int {
        // The dx, recycler and state arguments go unchanged to O00000O, and its result is returned
        // as is.
        return O00000O(dx, recycler, state)
    }
}
