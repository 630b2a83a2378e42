/*
 * Builds a FrameLayout in code that fills its parent, giving ad code an empty container to draw
 * into.
 */
package app.ads.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

class AdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    companion object {
        fun create(parent: ViewGroup): AdViewHolder {
            val lp = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            val preFrame = FrameLayout(parent.context)
            preFrame.layoutParams = lp
            // A freshly generated id per holder keeps each container's id distinct.
            preFrame.id = View.generateViewId()
            // Turns off saving and restoring of the frame's own view state.
            preFrame.isSaveEnabled = false
            return AdViewHolder(preFrame)
        }
    }
}
