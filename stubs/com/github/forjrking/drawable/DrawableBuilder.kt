// Stand-in for forjrking's drawable builder library (not served): builds a GradientDrawable of one shape,
// one colour and rounded corners.
package com.github.forjrking.drawable

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

class DrawableBuilder {
    private val drawable = GradientDrawable()

    fun shape(shape: Shape) = apply { drawable.shape = shape.gradientShape }

    fun color(color: String) = apply { drawable.setColor(Color.parseColor(color)) }

    fun cornerRadius(radius: Float, inDp: Boolean) = apply {
        drawable.cornerRadius = if (inDp) radius * Resources.getSystem().displayMetrics.density else radius
    }

    fun build(): Drawable = drawable
}
