package app.widget.recycler.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.core.ui.kit.base.layout.spacing.Spacing

/** Leaves the spacing after and under each item of a list. */
class SpacingDecoration(context: Context) : RecyclerView.ItemDecoration() {
    var spacing = Spacing(0)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, spacing.pixels, spacing.pixels)
    }
}
