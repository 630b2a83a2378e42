/*
 * Static helpers that set view state from bound values.
 */
package app.base.ui.view.ext.adapter

import android.view.View

/** Binding adapters of views. */
object ViewBindingAdapters {
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        // false gives GONE, not INVISIBLE, so the view frees its space.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
