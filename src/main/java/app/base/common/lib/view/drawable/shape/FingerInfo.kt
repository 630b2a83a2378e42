package app.base.common.lib.view.drawable.shape

import android.graphics.drawable.GradientDrawable

/** A filled shape drawable (with gradient colours, if given) whose corners can be rounded. */
class FingerInfo(colors: IntArray?, color: Int) : GradientDrawable(Orientation.TOP_BOTTOM, colors) {
    init {
        if (colors == null) setColor(color)
    }
}
