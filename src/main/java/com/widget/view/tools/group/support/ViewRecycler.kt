package com.widget.view.tools.group.support

import android.view.ViewGroup

/** Empties a view group and the groups inside it. */
object ViewRecycler {
    fun recycle(group: ViewGroup) {
        for (i in 0 until group.childCount) {
            (group.getChildAt(i) as? ViewGroup)?.let { recycle(it) }
        }
        group.removeAllViews()
    }
}
