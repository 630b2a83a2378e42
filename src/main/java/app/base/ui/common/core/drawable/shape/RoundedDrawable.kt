package app.base.ui.common.core.drawable.shape

import android.content.Context
import android.graphics.drawable.GradientDrawable

/** A rectangle of one colour with rounded corners ([setRadius], in pixels). */
class RoundedDrawable(context: Context?, color: Int) : GradientDrawable() {
    init {
        setColor(color)
    }

    fun setRadius(radius: Int) {
        cornerRadius = radius.toFloat()
    }
}
