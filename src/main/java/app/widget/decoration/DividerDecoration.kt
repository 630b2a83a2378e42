/*
 * A list divider whose drawable can be swapped through d after construction.
 */
package app.widget.decoration

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.DividerItemDecoration

/** Dividers between list rows, drawn with [d]. */
class DividerDecoration(context: Context, orientation: Int) : DividerItemDecoration(context, orientation) {
    var d: Drawable? = null
        set(value) {
            field = value
            // A null d is stored, but the divider keeps its current drawable.
            value?.let { setDrawable(it) }
        }
}
