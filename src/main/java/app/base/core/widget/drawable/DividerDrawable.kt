package app.base.core.widget.drawable

import android.graphics.drawable.ColorDrawable

/** A divider line of one colour, [size] pixels thick. */
class DividerDrawable(private val size: Int) : ColorDrawable() {
    override fun getIntrinsicHeight(): Int = size

    override fun getIntrinsicWidth(): Int = size
}
